package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.galvotix.data.model.episode.LatestEpisodes;

import app.ads.LatestEpisodesAdapter.EpisodeRewardCallback;

/**
 * {@link MaxRewardedAdListener} for episode unlocks: when the rewarded video completes, it opens
 * the episode at {@link #episodeIndex} for a {@code "serie"}, or the episode itself for any other
 * type.
 */
public final class RewardedAdListener3 implements MaxRewardedAdListener {

    public final EpisodeRewardCallback owner;
    public final String type;
    public final LatestEpisodes episodes;
    public final int episodeIndex;

    public RewardedAdListener3(EpisodeRewardCallback owner, String type, LatestEpisodes episodes, int episodeIndex) {
        this.owner = owner;
        this.type = type;
        this.episodes = episodes;
        this.episodeIndex = episodeIndex;
    }

    /**
     * Only completion of the video leads anywhere. onUserRewarded, load or display failures and
     * every other callback do nothing.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // type must not be null. Any value other than "serie" opens the episode itself.
        final boolean equalsSerie = type.equals("serie");
        final LatestEpisodes episodes = this.episodes;
        final EpisodeRewardCallback owner = this.owner;
        if (equalsSerie) {
            // episodeIndex is read only on the series path.
            owner.openSerieEpisode(episodes, episodeIndex);
        } else {
            owner.openEpisode(episodes);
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

    @Override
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
    }
}
