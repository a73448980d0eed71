package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.galvotix.data.model.episode.LatestEpisodes;

import app.ads.CategoryAdapter.EpisodeActionsBuilder;

/**
 * {@link MaxRewardedAdListener} for episode unlocks: when the rewarded video completes, it plays
 * the episode, for a {@code "serie"} or any other type.
 */
public final class RewardedAdListener3 implements MaxRewardedAdListener {

    public final EpisodeActionsBuilder owner;
    public final String type;
    public final LatestEpisodes episodes;
    public final int episodeIndex;

    public RewardedAdListener3(EpisodeActionsBuilder owner, String type, LatestEpisodes episodes, int episodeIndex) {
        this.owner = owner;
        this.type = type;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    /**
     * Only completion of the video, reported through onUserRewarded, leads anywhere. Load or
     * display failures and every other callback do nothing.
     */
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // type must not be null. Any value other than "serie" opens the episode itself.
        final boolean equalsSerie = type.equals("serie");
        final LatestEpisodes episodes = this.episodes;
        final EpisodeActionsBuilder owner = this.owner;
        if (equalsSerie) {
            owner.startEpisode(episodes);
        } else {
            owner.startEpisode(episodes);
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        onRewardedVideoCompleted(maxAd);
    }
}
