package com.applovin.impl.adview;

import app.ads.CarouselAdapter;

import io.reactivex.functions.Action;

/**
 * Action dispatcher; kind 4 (the featured slide): its selected item joins the local My List. Kind 3
 * is what the home's notifications list holds as its listener.
 */
public final class MyListAddAction implements Action {
    public final Object target;
    public final int kind;

    public MyListAddAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                CarouselAdapter adapter = ((CarouselAdapter.DownloadAdapter) target).outer;
                adapter.apiServices.favorites.addFavorite(adapter.selectedSeries);
                break;
            }
            default:
                break;
        }
    }
}
