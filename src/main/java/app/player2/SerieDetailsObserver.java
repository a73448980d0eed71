/*
 * Observer that opens SerieDetailsActivity for each emitted item, putting the item in the "movie"
 * extra and starting the screen from the player fragment's context. Subscription, error and
 * completion callbacks are empty, so a failed source leaves the user where they are.
 */
package app.player2;

import android.content.Intent;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import app.reactive.AnimeDetailsPresenter;

public final class SerieDetailsObserver implements AnimeDetailsPresenter {
    public final PlayerFragment.HistoryActionHandler holder;

    public SerieDetailsObserver(PlayerFragment.HistoryActionHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Each emission must be a Media; anything else throws ClassCastException on the cast.
        Media movieModel = (Media) obj;
        Intent intent = new Intent(this.holder.fragment.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movieModel);
        this.holder.fragment.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
