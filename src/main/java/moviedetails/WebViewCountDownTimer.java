/*
 * Runs a ten-second countdown that ticks once a second while the activity's dialog stays open, and
 * only the end of the countdown acts. As with any CountDownTimer, nothing happens until the caller
 * calls start().
 */
package moviedetails;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Keeps the web-view dialog up for its countdown, then closes it and streams the movie. */
public final class WebViewCountDownTimer extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public WebViewCountDownTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // 10000 ms in total with 1000 ms ticks; onTick ignores every tick, so only the total
        // matters.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.startStreaming(media);
    }
}
