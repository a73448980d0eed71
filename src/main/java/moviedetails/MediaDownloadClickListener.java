/*
 * Reads the download setting on each click rather than once, so a changed setting applies from the
 * next tap.
 */
package moviedetails;

import android.view.View;

import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** The movie screen's download button: downloads the movie, or says downloads are off (setting 0). */
public final class MediaDownloadClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public MediaDownloadClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        // Only 0 counts as disabled. Any other value starts the download.
        if (activity.settingsManager.getSettings().getEnableDownload() == 0) {
            ViewUtils.showToast(activity, activity.getString(R.string.download_disabled));
        } else {
            activity.startDownloading(media);
        }
    }
}
