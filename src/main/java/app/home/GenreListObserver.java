/*
 * Receives list emissions from an RxJava stream and pushes each list into the home fragment's
 * favorites carousel adapter, then redraws it. Subscription, completion and errors are ignored, so
 * a failed stream leaves the carousel showing its last list.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import app.ads.CarouselAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class GenreListObserver implements Observer<Object> {
    public final HomeFragment2 fragment;

    public GenreListObserver(HomeFragment2 homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onNext(Object obj) {
        List list = (List) obj;
        CarouselAdapter collectionAdapter = this.fragment.favoritesAdapter;
        // requireActivity throws if the fragment is detached when an emission arrives.
        FragmentActivity activity = this.fragment.requireActivity();
        collectionAdapter.collectionList = list;
        collectionAdapter.context = activity;
        collectionAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
