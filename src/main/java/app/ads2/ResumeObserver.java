/*
 * Updates a stream row's watch progress from a Resume value delivered to a LiveData observer. The
 * bar and remaining-time label appear only when the record matches the row's media id and this
 * device's id. They are reset and hidden otherwise.
 */
package app.ads2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.galvotix.data.model.media.Resume;

import app.databinding.StreamViewBinding;
import app.listeners.MultiCallbackAdapter;
import app.model.MediaSource2;
import app.util.ViewUtils;

public final class ResumeObserver implements Observer {
    public final StreamListAdapter.StreamViewHolder holder;
    public final MediaSource2 media;


    public ResumeObserver(StreamListAdapter.StreamViewHolder holder, MediaSource2 media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onChanged(Object data) {
        // A non-Resume value throws ClassCastException, while null takes the reset branch.
        Resume item = (Resume) data;
        StreamListAdapter.StreamViewHolder vh = holder;
        StreamViewBinding viewBinding = vh.binding;
        if (item != null) {
            // Show progress only for this episode on this device
            if (item.getTmdb() != null && item.getResumePosition() != null) {
                // Tmdb is held as a string, so the numeric media id is converted before comparing.
                if (item.getTmdb().equals(String.valueOf(media.getId()))) {
                    if (ViewUtils.getDeviceId(vh.outer.context).equals(item.getDeviceId())) {
                        // Percent watched is computed in double and truncated by the int cast:
                        // 1500 of 6000 gives 25.0, so the bar shows 25.
                        double progress = item.getResumePosition() * 100.0 / item.getMovieDuration();
                        viewBinding.progressBar.setVisibility(View.VISIBLE);
                        viewBinding.progressBar.setProgress((int) progress);
                        String progressTime = ViewUtils.formatTime(MultiCallbackAdapter.remainingSeconds(item, item.getMovieDuration()), true);
                        viewBinding.timeLabel.setText(progressTime);
                        viewBinding.timeLabel.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
            // Any failed check falls through to here, clearing progress so the row shows no
            // earlier value.
            viewBinding.progressBar.setProgress(0);
            viewBinding.progressBar.setVisibility(View.GONE);
            viewBinding.timeLabel.setVisibility(View.GONE);
        } else {
            viewBinding.progressBar.setProgress(0);
            viewBinding.progressBar.setVisibility(View.GONE);
            viewBinding.timeLabel.setVisibility(View.GONE);
        }
    }
}
