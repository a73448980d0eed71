/*
 * Observer that opens MovieDetailsActivity for each Media it receives, passing it under the extra
 * key "movie". Completion, errors and subscription are ignored.
 */
package app.player2;

import android.content.Intent;

import io.reactivex.disposables.Disposable;
import app.reactive.AnimeDetailsPresenter;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver implements AnimeDetailsPresenter {
   public final PlayerFragment.HistoryActionHandler owner;

   public MovieDetailsObserver(PlayerFragment.HistoryActionHandler owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable error) {
   }

   @Override
   public final void onNext(@NotNull Object object) {
      // Each emitted item must be a Media, else the cast throws ClassCastException. An error opens
      // nothing, because onError is empty.
      Media media = (Media) object;
      PlayerFragment.HistoryActionHandler handler = this.owner;
      Intent intent = new Intent(handler.fragment.context, MovieDetailsActivity.class);
      intent.putExtra("movie", media);
      handler.fragment.context.startActivity(intent);
   }

   @Override
   public final void onSubscribe(@NotNull Disposable disposable) {
   }
}
