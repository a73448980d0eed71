/*
 * Receives a Media from a reactive stream and opens SerieDetailsActivity with it under the "movie"
 * extra, using the context of the adapter reached through holder. Each onNext starts one activity.
 * Subscription, errors and completion are ignored, so a failed request opens and shows nothing.
 */
package app.ads;

import android.content.Intent;

import app.reactive.AnimeDetailsPresenter;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsObserver implements AnimeDetailsPresenter {
    public final EpisodeRowAdapter.EpisodeUpdateCallback holder;

    public SerieDetailsObserver(EpisodeRowAdapter.EpisodeUpdateCallback episodeUpdateCallback) {
        this.holder = episodeUpdateCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onNext(@NotNull Object objectResponse) {
        // The cast throws ClassCastException if the stream emits anything other than Media.
        Media object = (Media) objectResponse;
        Intent intent = new Intent(this.holder.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", object);
        this.holder.outer.context.startActivity(intent);
    }

    @Override
    public void onComplete() {
    }
}
