/*
 * RxJava observer that casts each emitted item to Media and passes it to the adapter's playMovie.
 * Subscription, error and completion signals are ignored, so a failed request starts nothing.
 */
package app.ads;

import com.galvotix.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/** Plays the featured slide's movie once its details come; a failed request plays nothing. */
public final class DownloadObserver implements Observer<Object> {

    public final CarouselAdapter.DownloadAdapter adapter;

    public DownloadObserver(CarouselAdapter.DownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNext(@NotNull Object movie) {
        // The cast throws ClassCastException if anything other than Media is emitted.
        adapter.playMovie((Media) movie);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
