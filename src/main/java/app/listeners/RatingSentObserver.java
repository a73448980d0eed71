/*
 * Observer for a submitted anime rating. A result closes the dialog, shows the rating_sent toast,
 * asks the view model to fetch the anime's details again by media id and then refreshes the rating
 * shown, in that order. An error only shows the exception's message and leaves the dialog open.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import app.rating.RatingResult;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class RatingSentObserver implements io.reactivex.Observer<Object> {
    public final Dialog dialog;

    public final Media media;

    public final AnimeDetailsActivity activity;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object result) {
        RatingResult rating = (RatingResult) result;

        this.dialog.dismiss();

        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, R.string.rating_sent, 0).show();

        this.activity.animeViewModel.fetchAnimeDetails(media.getId());

        this.activity.refreshRating();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        String message = e.getMessage();

        Toast.makeText(this.activity, message, 0).show();
    }

    public RatingSentObserver(AnimeDetailsActivity animeDetailsActivity, Dialog dialog, Media media) {
        this.activity = animeDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }
}
