/*
 * On click, builds a paged source for the home fragment and shows the genre named by the argument
 * with it. Only kind 2 acts; every other kind ignores the click.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import androidx.lifecycle.LiveDataSwitchMap;

import app.home.HomeFragment2;
import app.home.PagingSourceFactory;

/** Click dispatcher; kind 2 (HomeFragment2): a genre row's "all" lists that genre's media in the see-all dialog. */
public final class GenreSeeAllClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public GenreSeeAllClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // A new PagingSourceFactory and a new mapping over searchTitleLiveData are created
                // on every click, so repeated clicks never share one. The argument must be a
                // String or null.
                fragment.showMoviesByGenre((String) argument, LiveDataSwitchMap.a(fragment.searchTitleLiveData, new PagingSourceFactory(fragment)));
                break;
            }
            default:
                break;
        }
    }
}
