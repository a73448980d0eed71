/*
 * Only reacts to callbacks: whoever registers this listener loads and shows the ad, and this
 * listener waits for onUserRewarded. Every other callback is empty, so a failed load or display,
 * or a hide before the reward, starts no episode.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.galvotix.data.model.episode.LatestEpisodes;

/** AppLovin MAX rewarded callback for one latest episode: the episode starts once the user is rewarded. */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final CategoryAdapter.EpisodeActionsBuilder owner;
    public final LatestEpisodes episode;

    public AppLovinRewardListener(CategoryAdapter.EpisodeActionsBuilder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Runs once for each reward; the owner's startEpisode plays the episode held since
        // construction.
        owner.startEpisode(episode);
    }
}
