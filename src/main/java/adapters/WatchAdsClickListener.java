/*
 * One object serves as the listener for every ad network it can use, so a single click wires it
 * into whichever SDK the settings' rewarded-network name picks and then waits for that SDK's
 * callbacks. onClick compares the name against string resources in a fixed order and starts at
 * most one load or show. Each network's reward or completion callback ends in download(), which
 * hands the held history entry to the holder. The MAX ad is the only one kept in a field, because
 * its loaded callback must call showAd on the MaxRewardedAd instance rather than on the MaxAd it
 * receives.
 */
package adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.model.settings.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.zenvovel.ads.AdError;
import com.zenvovel.ads.rewarded.models.Reward;

import app.player2.EpisodeAdapter;

/**
 * The download gate's "watch ads" button on a history entry: plays the rewarded ad of the network
 * that the settings name (Facebook's is an interstitial), and the reward starts the download. A
 * failed or unmatched ad starts nothing; the dialog closes in every case.
 */
public final class WatchAdsClickListener implements View.OnClickListener, MaxRewardedAdListener,
        LevelPlayRewardedVideoListener, IUnityAdsLoadListener, IUnityAdsShowListener, RewardedVideoCallbacks,
        com.vungle.warren.h0_2, InterstitialAdListener, com.zenvovel.ads.rewarded.RewardedAd.Listener {
    /**
     * onClick dismisses this right after it starts the ad request, so later SDK callbacks never
     * touch it.
     */
    public final Dialog dialog;
    /**
     * Passed to holder.startDownload once a reward arrives; it is fixed per listener, so each gate
     * needs its own instance.
     */
    public final History history;
    /**
     * Supplies the context, the settings and the download start; holder.adapter.context is also
     * cast to Activity when ads are shown, so the adapter must hold an Activity.
     */
    public final EpisodeAdapter.HistoryHolder holder;
    /**
     * Set only in the AppLovin branch of onClick; onAdLoaded(MaxAd) reads it, so that callback
     * relies on onClick having run with that network.
     */
    private MaxRewardedAd maxRewardedAd;

    public WatchAdsClickListener(Dialog dialog, History history, EpisodeAdapter.HistoryHolder holder) {
        this.dialog = dialog;
        this.history = history;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The AdMob, Appodeal, MAX, Unity and Zenvovel paths cast this context to Activity to show
        // their ads; a non-Activity context fails there with ClassCastException.
        Context context = holder.adapter.context;
        Settings settings = holder.adapter.settingsManager.getSettings();
        // Matched with equals on each resource string, so a null or unknown name matches no
        // branch; for example, a name equal to the applovin string takes the first branch and no
        // other.
        String network = settings.getRewardedNetwork();
        if (context.getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardedUnitId(), context);
            maxRewardedAd.setListener(this);
            // Loading is asynchronous: onAdLoaded(MaxAd) shows the ad, and the reward comes back
            // in onUserRewarded.
            maxRewardedAd.loadAd();
        } else if (context.getString(R.string.vungle).equals(network)) {
            // Vungle plays directly with this object as its play listener; the end of the ad
            // reaches g, which downloads only when completed is true.
            Vungle.playAd(settings.getVunglePlacementId(), new AdConfig(), this);
        } else if (context.getString(R.string.ironsource).equals(network)) {
            // The listener is registered before the show call so that the reward reaches
            // onAdRewarded.
            IronSource.setLevelPlayRewardedVideoListener(this);
            IronSource.showRewardedVideo(settings.getIronsourcePlacementName());
        } else if (context.getString(R.string.unityads).equals(network)) {
            // This object is Unity's load listener; onUnityAdsAdLoaded then shows the same
            // placement with this object as the show listener.
            UnityAds.load(settings.getUnityPlacementId(), this);
        } else if (context.getString(R.string.admob).equals(network)) {
            // Only onAdLoaded is overridden in this anonymous callback; the loaded ad is shown at
            // once, with a reward listener that starts the download.
            RewardedAd.load(context, settings.getAdmobRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    ad.show((Activity) context, reward -> download());
                }
            });
        } else if (context.getString(R.string.appodeal).equals(network)) {
            // Appodeal's callbacks are set globally before the show, so its finished callback
            // reaches this listener.
            Appodeal.setRewardedVideoCallbacks(this);
            Appodeal.show((Activity) context, Appodeal.REWARDED_VIDEO);
        } else if (context.getString(R.string.facebook).equals(network)) {
            // Facebook's ad is an interstitial with no reward, so onInterstitialDismissed starts
            // the download once the user closes it.
            InterstitialAd ad = new InterstitialAd(context, settings.getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(this).build());
        } else if (context.getString(R.string.zenvovel).equals(network)) {
            // A new ad object is made on each click; onRewardedLoaded shows it.
            com.zenvovel.ads.rewarded.RewardedAd ad = new com.zenvovel.ads.rewarded.RewardedAd(context, settings.getZenvovelRewardedId());
            ad.setListener(this);
            ad.load();
        }
        // Runs on every branch right after the request starts, without waiting for any callback;
        // downloads happen later, from the SDK callbacks.
        dialog.dismiss();
    }

    /**
     * The single exit to the download, shared by every network's success callback and by the AdMob
     * reward lambda.
     */
    private void download() {
        holder.startDownload(history);
    }

    // AppLovin MAX: shown once loaded, the reward downloads.
    @Override public void onAdLoaded(MaxAd ad) { maxRewardedAd.showAd((Activity) holder.adapter.context); }
    @Override public void onUserRewarded(MaxAd ad, MaxReward reward) { download(); }
    @Override public void onAdDisplayed(MaxAd ad) { }
    @Override public void onAdHidden(MaxAd ad) { }
    /**
     * onAdLoaded and onAdClicked exist in several interfaces here; the parameter type (MaxAd,
     * Placement with AdInfo, or Facebook's Ad) decides which network's callback runs.
     */
    @Override public void onAdClicked(MaxAd ad) { }
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) { }
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { }

    // IronSource.
    @Override public void onAdRewarded(Placement placement, AdInfo adInfo) { download(); }
    /**
     * IronSource's availability callbacks are ignored; only onAdRewarded downloads.
     */
    @Override public void onAdAvailable(AdInfo adInfo) { }
    @Override public void onAdUnavailable() { }
    @Override public void onAdOpened(AdInfo adInfo) { }
    @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) { }
    @Override public void onAdClicked(Placement placement, AdInfo adInfo) { }
    /**
     * Closing the IronSource ad does nothing by itself, so closing it before the reward gives no
     * download.
     */
    @Override public void onAdClosed(AdInfo adInfo) { }

    // Unity Ads: shown once loaded, a completed show downloads.
    @Override public void onUnityAdsAdLoaded(String placementId) { UnityAds.show((Activity) holder.adapter.context, placementId, this); }
    /**
     * Only COMPLETED downloads; a show that ends as SKIPPED falls through with no call.
     */
    @Override public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) { if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) download(); }
    /**
     * A failed Unity load or show only returns, and nothing retries.
     */
    @Override public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) { }
    @Override public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) { }
    @Override public void onUnityAdsShowStart(String placementId) { }
    @Override public void onUnityAdsShowClick(String placementId) { }

    // Appodeal.
    @Override public void onRewardedVideoFinished(double amount, String currency) { download(); }
    /**
     * Appodeal's load and status callbacks are ignored; only onRewardedVideoFinished downloads,
     * whatever amount or currency it reports.
     */
    @Override public void onRewardedVideoLoaded(boolean isPrecache) { }
    @Override public void onRewardedVideoFailedToLoad() { }
    @Override public void onRewardedVideoShown() { }
    @Override public void onRewardedVideoShowFailed() { }
    /**
     * finished is not read here; the download depends on onRewardedVideoFinished alone.
     */
    @Override public void onRewardedVideoClosed(boolean finished) { }
    @Override public void onRewardedVideoExpired() { }
    @Override public void onRewardedVideoClicked() { }

    // Vungle: g is the ad's end, completed or not.
    @Override public void g(String placementId, boolean completed, boolean clicked) { if (completed) download(); }
    /**
     * Vungle's other callbacks do nothing, including a, which receives the VungleException.
     */
    @Override public void a(VungleException exception, String placementId) { }
    @Override public void b(String placementId) { }
    @Override public void c(String placementId) { }
    @Override public void d(String placementId) { }
    @Override public void e(String placementId) { }
    @Override public void f(String placementId) { }
    @Override public void h(String placementId) { }
    @Override public void i(String placementId) { }

    // Facebook's interstitial: shown once loaded, its dismissal downloads.
    @Override public void onAdLoaded(Ad ad) { ((InterstitialAd) ad).show(); }
    /**
     * A dismissal downloads whether the interstitial was watched to the end or closed early.
     */
    @Override public void onInterstitialDismissed(Ad ad) { download(); }
    @Override public void onInterstitialDisplayed(Ad ad) { }
    /**
     * A Facebook load error leaves the interstitial unshown, so onInterstitialDismissed never
     * follows.
     */
    @Override public void onError(Ad ad, com.facebook.ads.AdError error) { }
    @Override public void onAdClicked(Ad ad) { }
    @Override public void onLoggingImpression(Ad ad) { }

    // Zenvovel: shown once loaded, the reward downloads.
    @Override public void onRewardedLoaded(com.zenvovel.ads.rewarded.RewardedAd ad) { ad.show((Activity) holder.adapter.context); }
    /**
     * The reward passed in is not read; its arrival alone starts the download.
     */
    @Override public void onRewardedCompleted(com.zenvovel.ads.rewarded.RewardedAd ad, Reward reward) { download(); }
    @Override public void onRewardedFailedToLoad(com.zenvovel.ads.rewarded.RewardedAd ad, AdError adError) { }
    @Override public void onRewardedShown(com.zenvovel.ads.rewarded.RewardedAd ad) { }
    @Override public void onRewardedFailedToShow(com.zenvovel.ads.rewarded.RewardedAd ad, AdError adError) { }
    @Override public void onRewardedImpression(com.zenvovel.ads.rewarded.RewardedAd ad) { }
    @Override public void onRewardedClicked(com.zenvovel.ads.rewarded.RewardedAd ad) { }
    /**
     * A dismissal downloads nothing, so closing the ad before onRewardedCompleted leaves the entry
     * undownloaded.
     */
    @Override public void onRewardedDismissed(com.zenvovel.ads.rewarded.RewardedAd ad) { }
}
