/*
 * Handles the confirm button of an ad dialog. Kind 0 shows a rewarded ad before a row adapter's
 * episode plays, and any other kind shows an interstitial inside the player. Each branch reads a
 * provider name from settings and compares it with string resources in a fixed order. It then
 * registers a provider-specific listener that carries the item and position, so playback can
 * continue once the ad reports back. Only the first matching provider is used, and an unknown name
 * shows no ad. Both branches dismiss the dialog at the end, whatever the provider did.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.player.activities.PlayerUnityLoadCallback;
import com.galvotix.ui.player.activities.VungleInterstitialCallback;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.zenvovel.ads.rewarded.RewardedAd;

import app.data.HomeData;
import playback.AdMobInterstitialLoadCallback;
import playback.AppodealInterstitialCallbacks;
import playback.IronSourceInterstitialListener;
import playback.MaxInterstitialListener;
import app.util.ViewUtils;

public final class AdRewardClickListener implements View.OnClickListener {
    /**
     * 0 selects the episode rewarded-ad branch; every other value selects the player interstitial
     * branch.
     */
    public final int kind;
    /**
     * An EpisodeRowAdapter.EpisodeUpdateCallback for kind 0 and an EasyPlexMainPlayer otherwise.
     */
    public final Object target;
    /**
     * A LatestEpisodes for kind 0 and a HomeData for the player branch; listeners receive it so
     * they can resume playback.
     */
    public final Object data;
    /**
     * Index of the clicked item, passed unchanged to the listeners that accept a position.
     */
    public final int position;
    /**
     * Closed after either branch finishes setting up its ad.
     */
    public final Dialog dialog;

    public AdRewardClickListener(Object target, Object data, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once, so every branch reads the same values.
        Dialog dialog = this.dialog;
        int position = this.position;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Rewarded ad before an episode is played
                EpisodeRowAdapter.EpisodeUpdateCallback castPresenter = (EpisodeRowAdapter.EpisodeUpdateCallback) target;
                EpisodeRowAdapter episodeRewardFragment = castPresenter.outer;
                // Provider names are compared with string resources, so the configured value must
                // equal the resource text exactly.
                String providerName = episodeRewardFragment.userSettings.getSettings().getRewardedNetwork();
                if (episodeRewardFragment.context.getString(R.string.zenvovel).equals(providerName)) {
                    // A new Zenvovel ad is created on every click and replaces the fragment's
                    // previous instance.
                    episodeRewardFragment.zenvovelAd = new RewardedAd(episodeRewardFragment.context, episodeRewardFragment.userSettings.getSettings().getZenvovelRewardedId());
                    RewardedAd rewardedAd = episodeRewardFragment.zenvovelAd;
                    // The listener gets the episode and position so it can continue playback when
                    // Zenvovel reports a reward; no show call is made in this branch.
                    episodeRewardFragment.zenvovelAd.setListener(new RewardedAdCallback(castPresenter, (LatestEpisodes) data, position));
                } else if (episodeRewardFragment.context.getString(R.string.applovin).equals(providerName)) {
                    // The instance is fetched by unit id and activity, and the listener is
                    // attached before the readiness check so it is in place when showAd runs.
                    episodeRewardFragment.maxRewardedAd = MaxRewardedAd.getInstance(episodeRewardFragment.userSettings.getSettings().getApplovinRewardedUnitId(), (BaseActivity) episodeRewardFragment.context);
                    episodeRewardFragment.maxRewardedAd.setListener(new MaxRewardAdListener(castPresenter, (LatestEpisodes) data, position));
                    // If the ad is not ready, the click shows nothing and starts no load, though
                    // the dialog is still dismissed.
                    if (episodeRewardFragment.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = episodeRewardFragment.maxRewardedAd;
                        maxRewardedAd.showAd();
                    }
                } else if (episodeRewardFragment.context.getString(R.string.vungle).equals(providerName)) {
                    episodeRewardFragment.userSettings.getSettings().getVungleRewardPlacementId();
                    new AdEmptyCallback();
                    // The rewarded placement from settings is passed to Vungle.playAd.
                    Vungle.playAd(episodeRewardFragment.userSettings.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleAdCallback(castPresenter, (LatestEpisodes) data));
                } else if (episodeRewardFragment.context.getString(R.string.ironsource).equals(providerName)) {
                    // This branch requests a load, then a show under the configured placement
                    // name, and only then registers the episode listener.
                    IronSource.loadRewardedVideo();
                    IronSource.showRewardedVideo(episodeRewardFragment.userSettings.getSettings().getIronsourcePlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener2(castPresenter, (LatestEpisodes) data, position));
                } else if (episodeRewardFragment.context.getString(R.string.unityads).equals(providerName)) {
                    // Unity only loads here; UnityRewardListener receives the load result together
                    // with the episode.
                    UnityAds.load(episodeRewardFragment.userSettings.getSettings().getUnityPlacementId(), new UnityRewardListener(castPresenter, (LatestEpisodes) data));
                } else if (episodeRewardFragment.context.getString(R.string.admob).equals(providerName)) {
                    com.google.android.gms.ads.rewarded.RewardedAd rewardedAd2 = episodeRewardFragment.admobRewardedAd;
                    // AdMob needs an ad loaded earlier into the fragment's field; when that field
                    // is null, a toast reports it and no ad is shown.
                    if (rewardedAd2 == null) {
                        Toast.makeText(episodeRewardFragment.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // AdDismissCallback handles the end of the full-screen ad, and the episode
                        // is handed to RewardEarnedListener for the reward event.
                        rewardedAd2.setFullScreenContentCallback(new AdDismissCallback(castPresenter));
                        episodeRewardFragment.admobRewardedAd.show((BaseActivity) episodeRewardFragment.context, new RewardEarnedListener(castPresenter, (LatestEpisodes) data));
                    }
                } else if (episodeRewardFragment.context.getString(R.string.facebook).equals(providerName)) {
                    InterstitialAd interstitialAd = new InterstitialAd(episodeRewardFragment.context, episodeRewardFragment.userSettings.getSettings().getFacebookInterstitialId());
                    FacebookRewardListener facebookRewardListener = new FacebookRewardListener(castPresenter, interstitialAd, (LatestEpisodes) data);
                    // The Facebook listener is attached through the load-config builder, holding
                    // the ad object and the episode.
                    interstitialAd.buildLoadAdConfig().withAdListener(facebookRewardListener).build();
                } else if (episodeRewardFragment.context.getString(R.string.appodeal).equals(providerName)) {
                    // Appodeal is shown with the ad-type value 128, and its rewarded callbacks are
                    // set afterwards with the episode.
                    Appodeal.show((BaseActivity) episodeRewardFragment.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(castPresenter, (LatestEpisodes) data));
                }
                // Dismissal happens for every provider, including when no provider matched or the
                // ad was not ready.
                dialog.dismiss();
                return;
            default:
                // Interstitial ad inside the player
                int playerState = EasyPlexMainPlayer.playerState;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                // The player branch takes its provider from the player's data-provider config
                // rather than from user settings.
                String provider = easyPlexMainPlayer.dataProvider.getConfig().getProvider();
                if (easyPlexMainPlayer.getString(R.string.unityads).equals(provider)) {
                    // A missing Unity placement id shows the rewards_ads_not_ready toast instead
                    // of loading.
                    if (easyPlexMainPlayer.dataProvider.getConfig().getUnityPlacementId() == null) {
                        ViewUtils.showToast(easyPlexMainPlayer, easyPlexMainPlayer.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // PlayerUnityLoadCallback receives the player, the HomeData and the
                        // position for the load result.
                        UnityAds.load(easyPlexMainPlayer.dataProvider.getConfig().getUnityPlacementId(), new PlayerUnityLoadCallback(easyPlexMainPlayer, (HomeData) data, position));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.applovin).equals(provider)) {
                    // AppLovin is used only when the ad-unit list is non-null and non-empty; the
                    // listener is then set on the player's existing interstitial, which must
                    // already exist.
                    if (easyPlexMainPlayer.dataProvider.getConfig().getAdUnits() != null && !easyPlexMainPlayer.dataProvider.getConfig().getAdUnits().isEmpty()) {
                        MaxInterstitialAd maxInterstitialAd = easyPlexMainPlayer.maxInterstitialAd;
                        easyPlexMainPlayer.maxInterstitialAd.setListener(new MaxInterstitialListener(easyPlexMainPlayer, (HomeData) data, position));
                    }
                } else if (easyPlexMainPlayer.getString(R.string.vungle).equals(provider)) {
                    easyPlexMainPlayer.dataProvider.getConfig().getVungleInterstitialId();
                    VungleInterstitialCallback vungleInterstitialCallback = new VungleInterstitialCallback(easyPlexMainPlayer, (HomeData) data, position);
                } else if (easyPlexMainPlayer.getString(R.string.ironsource).equals(provider)) {
                    // IronSource loads an interstitial and registers a listener carrying the
                    // HomeData and position.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(easyPlexMainPlayer, (HomeData) data, position));
                } else if (easyPlexMainPlayer.getString(R.string.admob).equals(provider)) {
                    // AdMob loads a fresh interstitial with a default request, and the load
                    // callback gets the player, data and position.
                    AdRequest build = new AdRequest.Builder().build();
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(easyPlexMainPlayer, easyPlexMainPlayer.dataProvider.getConfig().getAdmobUnitId(), build,
                            new AdMobInterstitialLoadCallback(easyPlexMainPlayer, (HomeData) data, position));
                } else if (easyPlexMainPlayer.getString(R.string.appodeal).equals(provider)) {
                    // Appodeal is shown with the ad-type value 3 before its interstitial callbacks
                    // are registered.
                    Appodeal.show(easyPlexMainPlayer, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(easyPlexMainPlayer, (HomeData) data, position));
                }
                // The dialog closes whichever provider branch ran.
                dialog.dismiss();
                return;
        }
    }
}
