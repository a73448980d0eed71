/*
 * Ad reward callback that resumes the flow paused for the ad. Once the reward is earned, it either
 * plays the item at once at the stored position or opens the server list for the item, as chosen
 * by the flag captured at construction.
 */
package app.listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.model.MediaSource2;

/** Continues with the item once the user has earned the ad reward. */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final DetailsActivityHelper.CastPlaybackHelper owner;
    public final boolean directPlay;
    public final MediaSource2 item;
    /**
     * Used only on the direct-play path; the server list path ignores it.
     */
    public final int position;

    public RewardEarnedListener(DetailsActivityHelper.CastPlaybackHelper castPlaybackHelper, boolean z, MediaSource2 mediaSource2, int i) {
        this.owner = castPlaybackHelper;
        this.directPlay = z;
        this.item = mediaSource2;
        this.position = i;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        DetailsActivityHelper.CastPlaybackHelper castPlaybackHelper = this.owner;
        boolean z = this.directPlay;
        MediaSource2 mediaSource2 = this.item;
        if (z) {
            castPlaybackHelper.playMedia(mediaSource2, this.position);
        } else {
            DetailsActivityHelper.showServers(castPlaybackHelper.helper, mediaSource2);
        }
    }
}
