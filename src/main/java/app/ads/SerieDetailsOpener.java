/*
 * Receives a loaded Media from an RxJava stream and opens the serie details activity for it, using
 * the episode adapter's context.
 */
package app.ads;

import android.content.Intent;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import app.player2.EpisodeAdapter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsOpener implements Observer<Object> {
    public final EpisodeAdapter.EpisodeController controller;

    public SerieDetailsOpener(EpisodeAdapter.EpisodeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The emitted item must be a Media, or the cast throws ClassCastException.
        Media media = (Media) obj;
        EpisodeAdapter.EpisodeController episodeController;
        Intent intent = new Intent((episodeController = controller).adapter.context, SerieDetailsActivity.class);
        // The details screen receives the media under the "movie" extra key.
        intent.putExtra("movie", media);
        episodeController.adapter.context.startActivity(intent);
    }

    /**
     * The Disposable is not kept, so the subscription cannot be cancelled from this observer.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are swallowed, so a failed request opens nothing.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
