/*
 * Shows a rewarded ad from the network that the app settings name, and then dismisses a dialog.
 * The network string from the activity's settingsManager is compared with the applovin string
 * resource and with fixed network names. The matching branch calls that network's show API and
 * passes a listener built from the activity and the media, so reward handling happens in those
 * listener objects, not here. A name that matches no branch shows no ad, but the dialog is still
 * dismissed.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final Dialog vpnDialog;

    public RewardedAdClickListener(Dialog dialog, Media media, StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
        this.media = media;
        this.vpnDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        String adNetwork = streamingetailsActivity.settingsManager.getSettings().getRewardedNetwork();
        // AppLovin is matched through a string resource while the other networks use literals.
        // Both calls are written as constant.equals(value), so a null network name matches nothing
        // instead of throwing.
        boolean isApplovin = streamingetailsActivity.getString(R.string.applovin).equals(adNetwork);
        Media media = this.media;
        if (isApplovin) {
            // The listener is replaced on every click, even when the ad is not ready. In that case
            // nothing is shown and the user gets no message.
            streamingetailsActivity.maxRewardedAd.setListener(new StreamingetailsActivity$7(streamingetailsActivity, media));
            if (streamingetailsActivity.maxRewardedAd.isReady()) {
                MaxRewardedAd maxRewardedAd = streamingetailsActivity.maxRewardedAd;
                maxRewardedAd.showAd();
            }
        } else if ("Vungle".equals(adNetwork)) {
            streamingetailsActivity.settingsManager.getSettings().getVungleRewardPlacementId();
            new StreamingetailsActivity$9();
            Vungle.playAd(streamingetailsActivity.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new StreamingetailsActivity$10(streamingetailsActivity, media));
        } else if ("Ironsource".equals(adNetwork)) {
            IronSource.showRewardedVideo(streamingetailsActivity.settingsManager.getSettings().getIronsourcePlacementName());
            // IronSource gets its listener after showRewardedVideo has already been called.
            IronSource.setLevelPlayRewardedVideoListener(new StreamingetailsActivity$8(streamingetailsActivity, media));
        } else if ("UnityAds".equals(adNetwork)) {
            UnityAds.show(streamingetailsActivity, streamingetailsActivity.settingsManager.getSettings().getUnityPlacementId(), new StreamingetailsActivity$14(streamingetailsActivity, media));
        } else if ("Admob".equals(adNetwork)) {
            RewardedAd rewardedAd = streamingetailsActivity.rewardedAd;
            // A null rewardedAd means no AdMob ad is loaded, and the user only sees a short toast
            // (duration 0 is Toast.LENGTH_SHORT).
            if (rewardedAd == null) {
                Toast.makeText(streamingetailsActivity, "The rewarded ad wasn't ready yet", 0).show();
            } else {
                // The full-screen callback is attached before show. The reward, with the media,
                // goes to RewardComponentListener.
                rewardedAd.setFullScreenContentCallback(new StreamingetailsActivity$12(streamingetailsActivity));
                streamingetailsActivity.rewardedAd.show(streamingetailsActivity, new RewardComponentListener(streamingetailsActivity, media));
            }
        } else if ("Facebook".equals(adNetwork)) {
            // A new Facebook InterstitialAd is created on each click with the rewarded placement
            // id, and its load config carries a listener that holds both the ad and the media.
            InterstitialAd interstitialAd = new InterstitialAd(streamingetailsActivity, streamingetailsActivity.settingsManager.getSettings().getFacebookRewardedPlacementId());
            interstitialAd.buildLoadAdConfig().withAdListener(new StreamingetailsActivity$11(streamingetailsActivity, interstitialAd, media)).build();
        } else if ("Appodeal".equals(adNetwork)) {
            Appodeal.show(streamingetailsActivity, 128);
            Appodeal.setRewardedVideoCallbacks(new StreamingetailsActivity$13(streamingetailsActivity, media));
        }
        // This line runs on every path, including the unmatched network and the AdMob toast case.
        this.vpnDialog.dismiss();
    }
}
