/*
 * Shows or hides the resume-progress bar, text and containers of a details screen whenever the
 * observed Resume value changes. The bar appears only when the Resume belongs to this item and was
 * saved on this device; it then shows the watched percentage and a formatted remaining time. Any
 * other value, including null, resets the bar to zero and hides all four views.
 */
package app.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.model.MediaSource2;
import app.util.ViewUtils;

import com.galvotix.data.model.media.Resume;

public final class ResumeProgressObserver implements Observer {
    public final ProgressBar progressBar;

    public final LinearLayout infoContainer;

    public final MediaSource2 media;

    public final TextView progressText;

    public final DetailsActivityHelper.CastPlaybackHelper playbackHelper;

    public final LinearLayout progressContainer;

    @Override
    public final void onChanged(Object nowPlayingMedia) {
        Resume nowPlayingMedia2 = (Resume) nowPlayingMedia;

        DetailsActivityHelper.CastPlaybackHelper playback = this.playbackHelper;

        ProgressBar progressBar = this.progressBar;
        LinearLayout progressContainer = this.progressContainer;
        TextView progressText = this.progressText;
        LinearLayout infoContainer = this.infoContainer;

        if (nowPlayingMedia2 != null)
            if (nowPlayingMedia2.getTmdbId() != null && nowPlayingMedia2.getResumePosition() != null && nowPlayingMedia2.getTmdbId().equals(
                    String.valueOf(this.media.getTmdbId())) && ViewUtils.getDeviceId(playback.helper.context).equals(nowPlayingMedia2.getDeviceId())) {
                // Percent watched: a position of 1800 in a 3600 duration gives 1800 * 100.0 / 3600
                // = 50.0, shown as 50. A null duration throws here. A zero duration makes the
                // double division infinite, or NaN at position 0, which the int cast turns into
                // Integer.MAX_VALUE or 0.
                double progress = nowPlayingMedia2.getResumePosition().intValue() * 100.0 / nowPlayingMedia2.getMovieDuration().intValue();

                progressBar.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.VISIBLE);
                progressBar.setProgress((int) progress);
                progressText.setText(ViewUtils.formatTime(
                        MultiCallbackAdapter.remainingSeconds(nowPlayingMedia2, nowPlayingMedia2.getMovieDuration().intValue()),
                        true));

                progressText.setVisibility(View.VISIBLE);
                infoContainer.setVisibility(View.VISIBLE);
            } else {
                // Resetting the progress keeps an earlier value from showing if the views are made
                // visible again later.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                infoContainer.setVisibility(View.GONE);
            }
        else {
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            infoContainer.setVisibility(View.GONE);
        }
    }

    public ResumeProgressObserver(DetailsActivityHelper.CastPlaybackHelper playbackHelper, MediaSource2 media, ProgressBar progressBar, LinearLayout progressContainer, TextView progressText, LinearLayout infoContainer) {
        this.playbackHelper = playbackHelper;
        this.media = media;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.progressText = progressText;
        this.infoContainer = infoContainer;
    }
}
