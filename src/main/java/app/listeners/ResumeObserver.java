/*
 * Reacts to Resume values from LiveData by filling or clearing a progress bar, a remaining-time
 * label and the layout around them. Progress is shown only when the value is non-null, has a media
 * id and a position, belongs to the item held in history, and was recorded with this device's id.
 * All other values reset the bar to 0 and hide the three views. Both branches follow these rules
 * and differ in which binding they drive and how they compare ids.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.model.media.Resume;
import com.galvotix.ui.animes.AnimeDetailsActivity;

import app.model.MediaSource2;
import app.databinding.ResumeHolder;
import app.util.ViewUtils;
import helpers.ResumeHelper;

/**
 * Shows or hides resume progress. Mode 0 drives the AnimeDetailsActivity header, and any other
 * mode drives an episode row of DetailsActivityHelper.
 */
public final class ResumeObserver implements Observer {
    public final int mode;
    /**
     * AnimeDetailsActivity in mode 0, DetailsActivityHelper.CastPlaybackHelper otherwise.
     */
    public final Object owner;
    /**
     * History in mode 0, compared by its mediaId string; MediaSource2 otherwise, compared by
     * String.valueOf of its id.
     */
    public final Object history;

    public ResumeObserver(int mode, Object owner, Object history) {
        this.mode = mode;
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onChanged(Object obj) {
        Object item = history;
        Object source = owner;
        int i = mode;
        // A null value is expected here and ends in the same hidden state as a mismatch in both
        // branches.
        Resume resume = (Resume) obj;
        switch (i) {
            case 0:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) source;
                if (resume != null) {
                    int i2 = AnimeDetailsActivity.sharedState;
                    if (resume.getMediaId() != null && resume.getPosition() != null) {
                        if (resume.getMediaId().equals(((History) item).mediaId)) {
                            String deviceId = ViewUtils.getDeviceId(activity);
                            String resumeDeviceId = resume.getDeviceId();
                            // A record saved under another device id falls through to the reset,
                            // so only this device's progress is shown.
                            if (deviceId.equals(resumeDeviceId)) {
                                int position = resume.getPosition().intValue();
                                Double scaled = 100.0d * position;
                                int duration = resume.getDuration().intValue();
                                // Worked example: position 300 of duration 1200 gives 30000 / 1200
                                // = 25.0, so the bar is set to 25.
                                double progress = scaled / duration;


                                activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                                activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);

                                activity.binding.resumeProgressBar.setProgress((int) progress);
                                activity.binding.timeRemainingText.setText(ViewUtils.formatTime
                                        (ResumeHelper.remainingTime(
                                                resume, resume.getDuration().intValue()), true));
                                // The label is made visible here because the reset path hides it.
                                activity.binding.timeRemainingText.setVisibility(View.VISIBLE);

                                return;
                            }
                        }
                    }
                    // Reset for a non-matching record; the identical block after the if handles a
                    // null value.
                    activity.binding.resumeProgressBar.setProgress(0);
                    activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    activity.binding.timeRemainingText.setVisibility(View.GONE);

                    activity.binding.resumeLayout.setVisibility(View.GONE);
                    return;
                }
                activity.binding.resumeProgressBar.setProgress(0);
                activity.binding.resumeProgressBar.setVisibility(View.GONE);
                activity.binding.timeRemainingText.setVisibility(View.GONE);

                activity.binding.resumeLayout.setVisibility(View.GONE);
                break;
            default:
                DetailsActivityHelper.CastPlaybackHelper bundle = (DetailsActivityHelper.CastPlaybackHelper) source;

                ResumeHolder dataBinding = bundle.binding;
                if (resume != null) {
                    if (resume.getMediaId() != null && resume.getPosition() != null) {
                        // Comparing text forms lets a numeric id such as 7 match a stored "7".
                        if (resume.getMediaId().equals(
                                String.valueOf(
                                        ((MediaSource2) item).getId()))) {
                            String ownerDeviceId = ViewUtils.getDeviceId(bundle.outer.context);
                            String savedDeviceId = resume.getDeviceId();
                            if (ownerDeviceId.equals(savedDeviceId)) {
                                dataBinding.resumeLayout.setVisibility(View.VISIBLE);
                                int savedPosition = resume.getPosition().intValue();
                                Double scaledPosition = 100.0d * savedPosition;
                                int totalDuration = resume.getDuration().intValue();
                                // Same percentage as mode 0: position 90 of duration 360 gives
                                // 9000 / 360 = 25.0.
                                double percent = scaledPosition / totalDuration;

                                ProgressBar progressBar = dataBinding.resumeProgressBar;
                                progressBar.setVisibility(View.VISIBLE);
                                progressBar.setProgress((int) percent);
                                // The boxed duration is passed here, where mode 0 passes its
                                // intValue().
                                String s = ViewUtils.formatTime(ResumeHelper
                                        .remainingTime(resume, resume.getDuration()), true);

                                dataBinding.timeRemainingText.setText(s);
                                dataBinding.timeRemainingText.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }

                    // Mismatch reset; the layout is hidden before the bar is zeroed, and the same
                    // steps repeat below for a null value.
                    dataBinding.resumeLayout.setVisibility(View.GONE);
                    ProgressBar progressBar2 = dataBinding.resumeProgressBar;
                    progressBar2.setProgress(0);
                    progressBar2.setVisibility(View.GONE);
                    dataBinding.timeRemainingText.setVisibility(View.GONE);
                    return;
                }
                dataBinding.resumeLayout.setVisibility(View.GONE);
                ProgressBar progressBar3 = dataBinding.resumeProgressBar;
                progressBar3.setProgress(0);
                progressBar3.setVisibility(View.GONE);
                dataBinding.timeRemainingText.setVisibility(View.GONE);
                return;

        }
    }
}
