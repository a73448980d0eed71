/*
 * Observer whose only work is in onNext: each emitted value goes to the holder's playStreaming.
 */
package app.ads;

import com.galvotix.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/** Plays the featured slide's live channel once its details come; a failed request plays nothing. */
public final class RewardResultCallback implements Observer<Object> {

    public final CarouselAdapter.DownloadAdapter holder;

    public RewardResultCallback(CarouselAdapter.DownloadAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object channel) {
        // The emitted value is cast, so the source must emit Media; any other type throws
        // ClassCastException.
        holder.playStreaming((Media) channel);
    }

    /**
     * The Disposable is not kept, so the request cannot be cancelled from here.
     */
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
