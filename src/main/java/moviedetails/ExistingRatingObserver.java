/*
 * Both paths dismiss the rating dialog first and then toast. Success shows the fixed rating-sent
 * string, and failure shows the error.
 */
package moviedetails;

import android.app.Dialog;

import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Handles a rating of a movie that was rated before: closes the rating dialog and confirms with a toast. */
public class ExistingRatingObserver implements Observer<Object> {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ExistingRatingObserver(MovieDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        // Each emitted result dismisses the dialog and toasts again, so a stream emitting twice
        // shows two toasts.
        dialog.dismiss();
        ViewUtils.showToast(activity, activity.getString(R.string.rating_sent));
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        String message = e.getLocalizedMessage();
        // A throwable with no localized message falls back to toString(), which names at least the
        // exception class.
        ViewUtils.showToast(activity, message != null ? message : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
