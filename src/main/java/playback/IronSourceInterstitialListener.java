/*
 * IronSource LevelPlay listener for the player. When the ad is ready, it shows the interstitial at
 * the placement named in the player's settings. When the ad closes, the source at position in data
 * plays. Load failures and show failures leave the source unchanged, because those callbacks are
 * empty.
 */
package playback;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import app.data.HomeData;

/** The player's IronSource interstitial: once ready it shows, and when it closes the source at position plays. */
public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final EasyPlexMainPlayer player;
    public final HomeData data;
    public final int position;

    public IronSourceInterstitialListener(EasyPlexMainPlayer player, HomeData data, int position) {
        this.player = player;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onAdReady(AdInfo info) {
        // The placement is read from the data provider's settings at the moment of showing, so it
        // follows whatever those settings hold then.
        IronSource.showInterstitial(player.dataProvider.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo info) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo info) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo info) {
    }

    @Override
    public void onAdClicked(AdInfo info) {
    }

    @Override
    public void onAdClosed(AdInfo info) {
        player.switchSource(data, position);
    }
}
