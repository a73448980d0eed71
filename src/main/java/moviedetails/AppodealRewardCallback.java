/*
 * Receives Appodeal rewarded video events for one media item and acts only when the video
 * finishes. It then streams or downloads that media on the activity, as chosen by the flag given
 * at construction. RewardedAdClickListener registers it right after asking Appodeal to show the
 * video. Load, show, click, close and expiry events are ignored.
 */
package moviedetails;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {

    /**
     * Activity that is called back when the video finishes.
     */

    public final MovieDetailsActivity activity;

    /**
     * Whether {@link MovieDetailsActivity#startStreaming(Media)} is called when the video finishes.
     */

    public final boolean playOnFinish;

    /**
     * Media related to these listeners and events.
     */

    public final Media media;

    public AppodealRewardCallback(MovieDetailsActivity activity, boolean playOnFinish, Media media) {
        this.activity = activity;
        this.playOnFinish = playOnFinish;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // True sends the media to streaming and false sends it to downloading, so the same
        // callback class serves both unlock paths.
        if (this.playOnFinish) {
            this.activity.startStreaming(this.media);
        } else {
            int i = MovieDetailsActivity.classState;
            this.activity.startDownloading(this.media);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoExpired() {

    }
}
