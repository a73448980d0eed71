/*
 * Runs only once AdMob reports the reward is earned. Closing the ad early never reaches this code,
 * so the movie then neither plays nor downloads.
 */
package moviedetails;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** After an AdMob rewarded ad rewards the user, streams or downloads the movie. */
public final class AdmobEarnedRewardListener implements OnUserEarnedRewardListener {

    public final MovieDetailsActivity activity;
    public final boolean playOnFinish;
    public final Media media;

    public AdmobEarnedRewardListener(MovieDetailsActivity activity, boolean playOnFinish, Media media) {
        this.activity = activity;
        this.playOnFinish = playOnFinish;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // playOnFinish picks the action: true streams the media, false downloads it.
        if (playOnFinish) {
            activity.startStreaming(media);
        } else {
            activity.startDownloading(media);
        }
    }
}
