/*
 * Observer whose kind selects one of two LiveData reactions. Kind 0 receives a Resume for the
 * episode row held by a CastPlaybackHelper. It shows a progress bar and remaining time only when
 * the resume matches this episode's id and this device, and every other case resets and hides
 * them. Other kinds receive HomeData for an UpcomingFragment. They give its upcoming list and the
 * fragment's settings to the UpcomingAdapter, refresh it, toggle the empty view by item count and
 * hide the loading view.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.galvotix.data.model.media.Resume;
import com.galvotix.data.model.upcoming.Upcoming;

import java.util.List;

import app.databinding.ResumeHolder;
import app.model.MediaSource2;
import app.data.HomeData;
import app.settings.UserSettings;
import app.upcoming.UpcomingAdapter;
import app.upcoming.UpcomingFragment;
import app.util.ViewUtils;
import helpers.ResumeHelper;

/**
 * Multi-purpose Observer para resume/upcoming.
 */
public final class ResumeAndUpcomingObserver implements Observer {
public final int kind;
public final Object owner;
/**
 * adapter holds the row's MediaSource2 in kind 0 and the UpcomingAdapter in every other kind.
 */
public final Object adapter;

public ResumeAndUpcomingObserver(int kind, Object owner, Object adapter) {
    this.kind = kind;
    this.owner = owner;
    this.adapter = adapter;
}

@Override
public final void onChanged(Object value) {
    switch (kind) {
        case 0:
            Resume resume = (Resume) value;
            DetailsActivityHelper.CastPlaybackHelper castHelper = (DetailsActivityHelper.CastPlaybackHelper) owner;
            ResumeHolder binding = castHelper.binding;
            if (resume != null) {
                // Both episode id and position must be present. A resume missing either is handled
                // like no resume at all.
                if (resume.getEpisodeId() != null && resume.getPosition() != null) {
                    String episodeId = resume.getEpisodeId();
                    MediaSource2 source = (MediaSource2) adapter;
                    int id = source.getId();
                    String currentEpisode = String.valueOf(id);

                    // The stored episode id is a string, so the source's int id is converted
                    // before comparing. For example, id 42 matches "42" but not "042".
                    if (episodeId.equals(currentEpisode)) {
                        String deviceId = ViewUtils.getDeviceId(castHelper.helper.context);
                        String lastDevice = resume.getDeviceId();
                        // A resume recorded on another device is ignored, so progress shows only
                        // for playback from this device. A null stored device id never matches.
                        if (deviceId.equals(lastDevice)) {
                            // Position over duration gives a percentage. Position 1500 with
                            // duration 6000 yields 25.0, and the int cast truncates, so 25.9 would
                            // show as 25.
                            double progress = (resume.getPosition() * 100.0) / resume.getDuration();
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.progressBar.setProgress((int) progress);
                            long remaining = ResumeHelper.remainingTime(resume, resume.getDuration());
                            String timeLeft = ViewUtils.formatTime(remaining, true);
                            binding.remainingText.setText(timeLeft);
                            // Every path of kind 0 ends in break, so control never falls through
                            // into the upcoming branch below.
                            break;
                        } else {
                            // Progress is reset to 0 before hiding, so the bar holds no stale
                            // value if it is shown again.
                            binding.progressBar.setProgress(0);
                            binding.progressBar.setVisibility(View.GONE);
                            binding.remainingText.setVisibility(View.GONE);
                            break;
                        }
                    } else {
                        binding.progressBar.setProgress(0);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.remainingText.setVisibility(View.GONE);
                        break;
                    }
                } else {
                    binding.progressBar.setProgress(0);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.remainingText.setVisibility(View.GONE);
                    break;
                }
            } else {
                binding.progressBar.setProgress(0);
                binding.progressBar.setVisibility(View.GONE);
                binding.remainingText.setVisibility(View.GONE);
                break;
            }

        default:
            HomeData data = (HomeData) value;
            UpcomingFragment fragment = (UpcomingFragment) owner;
            List<Upcoming> list = data.getUpcoming();
            UserSettings settings = fragment.settingsManager;
            UpcomingAdapter upcomingAdapter = (UpcomingAdapter) adapter;
            // The adapter's list field is replaced by reference before notifyDataSetChanged
            // redraws all rows.
            upcomingAdapter.upcomingList = list;
            upcomingAdapter.settingsManager = settings;
            upcomingAdapter.notifyDataSetChanged();

            // The empty view is chosen from the adapter's count after the list has been replaced,
            // so it reflects this update.
            if (upcomingAdapter.getItemCount() == 0) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.binding.emptyView.setVisibility(View.GONE);
            }

            // The loading view is hidden whether or not the list turned out empty.
            fragment.binding.loadingView.setVisibility(View.GONE);
            break;
    }
}
}
