/*
 * Starts the stored episode through its CategoryAdapter.EpisodeActionsBuilder owner as soon as the
 * rewarded ad reports an earned reward. The reward item itself is not read.
 */
package app.ads;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final CategoryAdapter.EpisodeActionsBuilder owner;
    public final LatestEpisodes episode;

    public RewardEarnedListener(CategoryAdapter.EpisodeActionsBuilder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        owner.startEpisode(episode);
    }
}
