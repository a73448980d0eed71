/*
 * AppLovin MAX listener for the player. It never shows the ad itself; only hiding a displayed ad
 * switches to the source at position in data. Load failures and display failures do not switch the
 * source.
 */
package playback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import app.data.HomeData;

/** The player's AppLovin interstitial: when it is hidden the source at position plays. */
public final class MaxInterstitialListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final HomeData data;
    public final int position;

    public MaxInterstitialListener(EasyPlexMainPlayer player, HomeData data, int position) {
        this.player = player;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Runs once the displayed ad is hidden, which is the only path here to the next source.
        player.switchSource(data, position);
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
}
