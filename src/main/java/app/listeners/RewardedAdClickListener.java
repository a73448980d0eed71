/*
 * Plays a rewarded ad from the network named in the settings, and hands the chosen media source
 * and position to a network-specific listener that continues after the reward. The network string
 * is compared with string resources in a fixed order, the first match wins, and an unknown name
 * shows no ad. Several branches cast the helper's context to AnimeDetailsActivity, so the helper
 * must hold that activity. The dialog is dismissed after any branch, including when no ad could be
 * shown.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.zenvovel.ads.rewarded.RewardedAd;

import app.model.MediaSource2;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final DetailsActivityHelper.CastPlaybackHelper manager;
    public final MediaSource2 item;
    public final int position;
    /**
     * Passed on as directReward to the reward listeners: in the Facebook and AppLovin listeners,
     * true plays the item at position and false opens its server list.
     */
    public final boolean rewarded;
    public final Dialog dialog;

    public RewardedAdClickListener(DetailsActivityHelper.CastPlaybackHelper manager, MediaSource2 item, int position, boolean rewarded, Dialog dialog) {
        this.manager = manager;
        this.item = item;
        this.position = position;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final DetailsActivityHelper.CastPlaybackHelper manager = this.manager;
        final DetailsActivityHelper helper = manager.helper;
        // The configured network decides which rewarded ad is played
        final String network = helper.settingsManager.getSettings().getRewardedNetwork();
        final Context context = helper.context;
        if (context.getString(R.string.zenvovel).equals(network)) {
            final RewardedAd zenvovelAd = helper.zenvovelRewardedAd;
            helper.zenvovelRewardedAd.setListener(new ZenvovelRewardListener(manager, rewarded, item, position));
        } else if (context.getString(R.string.applovin).equals(network)) {
            // A MaxRewardedAd is fetched for the configured unit id and stored on the helper; it
            // is shown only if it is already ready, and otherwise this click shows nothing.
            helper.maxRewardedAd = MaxRewardedAd.getInstance(helper.settingsManager.getSettings().getApplovinRewardedUnitId(), (AnimeDetailsActivity) context);
            helper.maxRewardedAd.setListener(new RewardedVideoListener(manager, rewarded, item, position));
            if (helper.maxRewardedAd.isReady()) {
                final MaxRewardedAd readyAd = helper.maxRewardedAd;
                readyAd.showAd();
            }
        } else if (context.getString(R.string.vungle).equals(network)) {
            // Vungle plays straight away with a default AdConfig and reports back to
            // VungleAdListener.
            Vungle.playAd(helper.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VungleAdListener(manager, rewarded, item, position));
        } else if (context.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo(helper.settingsManager.getSettings().getIronsourcePlacementName());
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(manager, rewarded, item, position));
        } else if (context.getString(R.string.unityads).equals(network)) {
            // Unity Ads is only loaded here; what happens after loading is left to
            // UnityRewardLoadListener.
            UnityAds.load(helper.settingsManager.getSettings().getUnityPlacementId(),
                    new UnityRewardLoadListener(manager, rewarded, item, position));
        } else if (context.getString(R.string.admob).equals(network)) {
            // AdMob needs an ad preloaded on the helper; if none is stored, the user gets a toast
            // and no ad is shown.
            if (helper.admobRewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", 0).show();
            } else {
                // The full-screen callback clears the helper's ad after it ends and reloads it
                // after a dismissal, while the earned listener handles the reward.
                helper.admobRewardedAd.setFullScreenContentCallback(new RewardedFullScreenCallback(manager));
                helper.admobRewardedAd.show((AnimeDetailsActivity) context, new RewardEarnedListener(manager, rewarded, item, position));
            }
        } else if (context.getString(R.string.appodeal).equals(network)) {
            Appodeal.show((AnimeDetailsActivity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardVideoCallbacks(manager, rewarded, item, position));
        } else if (context.getString(R.string.facebook).equals(network)) {
            final InterstitialAd interstitialAd = new InterstitialAd(context, helper.settingsManager.getSettings().getFacebookInterstitialId());
            interstitialAd.buildLoadAdConfig().withAdListener(new FacebookRewardedListener(manager, interstitialAd, rewarded, item, position)).build();
        }
        // Runs after every branch, so the dialog closes even when nothing was shown.
        dialog.dismiss();
    }
}
