/*
 * Observes a stream that delivers a Media item and opens the movie details screen for it, passing
 * the item under the "movie" extra. On error it shows the login prompt instead. Subscription and
 * completion are ignored. Both actions use the outer carousel adapter's context.
 */
package app.ads;

import android.content.Intent;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import app.reactive.AnimeDetailsPresenter;

import io.reactivex.disposables.Disposable;

import utils.LoginPrompt;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver implements AnimeDetailsPresenter {

    public final CarouselAdapter.DownloadAdapter adapter;

    public MovieDetailsObserver(CarouselAdapter.DownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onNext(Object data) {
        // Each emitted value must be a Media, or the cast throws ClassCastException.
        Media movie = (Media) data;

        CarouselAdapter.DownloadAdapter adapter = this.adapter;

        // Створюємо Intent для переходу на MovieDetailsActivity

        Intent intent = new Intent(adapter.outer.context, MovieDetailsActivity.class);

        // Передаємо об'єкт Media
        intent.putExtra("movie", movie);

        adapter.outer.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    /**
     * Any error opens the login prompt, whatever its cause.
     */
    @Override
    public void onError(Throwable e) {
        CarouselAdapter.DownloadAdapter adapter = this.adapter;
        LoginPrompt.showLogin(adapter.outer.context);
    }

    @Override
    public void onComplete() {

    }
}
