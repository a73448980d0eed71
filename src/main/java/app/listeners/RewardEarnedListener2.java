/*
 * Reward callback for a rewarded ad: once the user earns the reward, it starts playback on the
 * details activity with the history entry and media captured at construction, without reading the
 * reward item's type or amount.
 */
package app.listeners;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener2 implements OnUserEarnedRewardListener {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardEarnedListener2(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        int index = AnimeDetailsActivity.sharedState;
        activity.startPlayback(history, media);
    }
}
