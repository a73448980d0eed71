package app.home;

import androidx.fragment.app.FragmentActivity;

import ec.CollectionAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Feeds each emitted list into the fragment's favorites adapter.
 */
public final class GenreListObserver implements mq.j_2 {
    public final HomeFragment2 fragment;

    public GenreListObserver(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void a(Object obj) {
        // An emission that is not a List throws ClassCastException. Items and activity are both
        // set before the redraw.
        List list = (List) obj;
        CollectionAdapter collectionAdapter = this.fragment.favoritesAdapter;
        FragmentActivity activity = this.fragment.requireActivity();
        collectionAdapter.items = list;
        collectionAdapter.activity = activity;
        collectionAdapter.notifyDataSetChanged();
    }

    @Override
    public final void b(@NotNull nq.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors and completion are ignored, so the adapter keeps its last list.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
