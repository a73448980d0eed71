/*
 * Takes each GenresByID event from an RxJava stream, reads its Network list, and hands the list
 * and the activity to the fragment's continueWatchingAdapter, which then rebinds every row. Error,
 * completion and subscription callbacks do nothing, so the adapter keeps its last list if the
 * stream fails.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import app.ads.CarouselAdapter;

import com.galvotix.data.model.genres.GenresByID;
import com.galvotix.data.model.networks.Network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that passes the received networks into the fragment's adapter.
 */
public final class NetworkListObserver implements Observer<Object> {

    private final HomeFragment2 fragment;

    public NetworkListObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object event) {
        // An event that is not a GenresByID throws ClassCastException here.
        GenresByID genres = (GenresByID) event;
        HomeFragment2 homeFragment = this.fragment;
        CarouselAdapter adapter = homeFragment.continueWatchingAdapter;
        List<Network> networks = genres.t();
        FragmentActivity activity = homeFragment.requireActivity();
        adapter.networkList = networks;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
