package app.ads;

import com.galvotix.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The featured slide's fetched movie: once its details are in, it plays; a failed fetch plays nothing. */
public final class DownloadRequestCallback implements Observer<Media> {
    public final CarouselAdapter.DownloadAdapter holder;

    public DownloadRequestCallback(CarouselAdapter.DownloadAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Media media) {
        holder.playMovie(media);
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
