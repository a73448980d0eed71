/*
 * Listens to AppLovin MAX rewarded-ad events for one episode and starts that episode when the user
 * is rewarded. onUserRewarded goes through onRewardedVideoCompleted, which is where the callback
 * is invoked. Load, display, hide, click and failure events do nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.galvotix.data.model.episode.LatestEpisodes;

public final class MaxRewardAdListener implements MaxRewardedAdListener {


    public final EpisodeRowAdapter.EpisodeUpdateCallback callback;
    public final LatestEpisodes episode;
    /**
     * Stored from the constructor but not read.
     */
    public final int index;

    public MaxRewardAdListener(EpisodeRowAdapter.EpisodeUpdateCallback callback,

                               LatestEpisodes e,

                               int index) {

        this.callback = callback;
        this.episode = e;

        this.index = index;


    }


    /**
     * Not an override of the listener interface, and nothing in this class calls it.
     */
    public void onRewardedVideoStarted(MaxAd ad) {


    }

    /**
     * A plain method, reached only through onUserRewarded; the ad argument is ignored.
     */
    public void onRewardedVideoCompleted(MaxAd ad) {


            LatestEpisodes e = episode;

        // Driven by video completion, which onUserRewarded reports. The episode opens when
        // playback ends.
        callback.startEpisode(e);

    }

    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward) {
        onRewardedVideoCompleted(maxAd);
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {


    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {




    }
    @Override
    public void onAdClicked(final MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError maxError) {

    }




    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {




    }
}
