/*
 * Feeds each list emitted by an RxJava stream into the fragment's episodesAdapter, replacing its
 * items and context, then forces a full rebind. Error, completion and subscription callbacks do
 * nothing, so a failed stream leaves the previous items on screen.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import episodes.EpisodesAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that passes the received list into EpisodesAdapter and notifies dataset change.
 */
public final class AdapterListObserver implements io.reactivex.Observer<Object> {

    private final HomeFragment2 fragment;

    public AdapterListObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object event) {
        // Unchecked cast: an event that is not a List throws ClassCastException here.
        List list = (List) event;
        HomeFragment2 homeFragment = this.fragment;
        EpisodesAdapter adapter = homeFragment.episodesAdapter;
        FragmentActivity activity = homeFragment.requireActivity();
        adapter.items = list;
        adapter.context = activity;
        // No diff is computed, so notifyDataSetChanged rebinds every row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }
}
