/*
 * Handles two dialog buttons, chosen by kind. Kind 0 shows a toast, then a rewarded ad from the
 * provider named in the carousel's config. It registers a listener that carries the media and its
 * type string, so the presenter can start playback on reward, may restart the home auto-scroll and
 * then dismisses the dialog. Any other kind plays an episode on the first server label of a list
 * and hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;

import app.home.HomeCallbacks;
import app.home.HomeFragment2;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class RewardDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the rewarded-ad branch; any other value selects the episode playback branch.
     */
    public final int kind;
    /**
     * A CarouselAdapter.DownloadAdapter for kind 0 and a CastHolder otherwise.
     */
    public final Object target;
    /**
     * A Media for kind 0 and a LatestEpisodes otherwise.
     */
    public final Parcelable item;
    /**
     * The media type string for kind 0 and an ArrayList of NaturalOrderString otherwise.
     */
    public final Serializable extra;
    public final Dialog dialog;

    public RewardDialogClickListener(Object target, Parcelable item, Serializable extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Parcelable parcelable = this.item;
        Dialog dialog = this.dialog;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                // Shows a rewarded ad of the configured provider before the media is played
                CarouselAdapter.DownloadAdapter detailsPresenter = (CarouselAdapter.DownloadAdapter) this.target;
                CarouselAdapter rewardFragment = detailsPresenter.fragment;
                // The toast shows before any provider check, so it appears even when no provider
                // matches.
                Toast.makeText(rewardFragment.activity, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                String provider = rewardFragment.settings.getConfig().getProviderName();
                if (rewardFragment.activity.getString(R.string.applovin).equals(provider)) {
                    // The fragment's MaxRewardedAd must already exist; its listener is replaced on
                    // each click, and showAd runs only when the ad is ready.
                    rewardFragment.maxRewardedAd.setListener(new RewardedAdListener2((Media) parcelable, detailsPresenter, (String) extra));
                    if (rewardFragment.maxRewardedAd.isReady()) {
                        MaxRewardedAd maxRewardedAd = rewardFragment.maxRewardedAd;
                        maxRewardedAd.showAd();
                    }
                } else if (rewardFragment.activity.getString(R.string.vungle).equals(provider)) {
                    rewardFragment.settings.getConfig().getVungleRewardPlacementId();
                    AdConfig adConfig = new AdConfig();
                    VungleRewardListener vungleRewardListener = new VungleRewardListener((Media) parcelable, detailsPresenter, (String) extra);
                } else if (rewardFragment.activity.getString(R.string.ironsource).equals(provider)) {
                    // IronSource is shown under the config's IronSource key before the listener
                    // with the media and type is registered.
                    IronSource.showRewardedVideo(rewardFragment.settings.getConfig().getIronSourceKey());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener((Media) parcelable, detailsPresenter, (String) extra));
                } else if (rewardFragment.activity.getString(R.string.unityads).equals(provider)) {
                    // Unity loads with the configured game id, and UnityAdLoadListener gets the
                    // load result along with the media and type.
                    UnityAds.load(rewardFragment.settings.getConfig().getUnityGameId(), new UnityAdLoadListener((Media) parcelable, detailsPresenter, (String) extra));
                } else if (rewardFragment.activity.getString(R.string.admob).equals(provider)) {
                    RewardedAd rewardedAd = rewardFragment.admobRewardedAd;
                    // A null AdMob ad, one not yet loaded, only shows a toast.
                    if (rewardedAd == null) {
                        Toast.makeText(rewardFragment.activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // AdDismissCallback2 handles dismissal, while AdRewardCallback gets the
                        // media and type for the reward.
                        rewardedAd.setFullScreenContentCallback(new AdDismissCallback2(detailsPresenter));
                        rewardFragment.admobRewardedAd.show((BaseActivity) rewardFragment.activity, new AdRewardCallback((Media) parcelable, detailsPresenter, (String) extra));
                    }
                } else if (rewardFragment.activity.getString(R.string.facebook).equals(provider)) {
                    InterstitialAd interstitialAd = new InterstitialAd(rewardFragment.activity, rewardFragment.settings.getConfig().getFacebookId());
                    FacebookRewardListener facebookRewardListener = new FacebookRewardListener(detailsPresenter, interstitialAd, (String) extra, (Media) parcelable);
                    interstitialAd.buildLoadAdConfig().withAdListener(facebookRewardListener).build();
                } else if (rewardFragment.activity.getString(R.string.appodeal).equals(provider)) {
                    // Appodeal is shown with the ad-type value 128, and then its rewarded
                    // callbacks are set.
                    Appodeal.show((BaseActivity) rewardFragment.activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener((Media) parcelable, detailsPresenter, (String) extra));
                } else if (rewardFragment.activity.getString(R.string.zenvovel).equals(provider)) {
                    com.zenvovel.ads.rewarded.RewardedAd rewardedAd2 = rewardFragment.zenvovelAd;
                    // Zenvovel uses the fragment's existing ad and only replaces its listener
                    // here.
                    rewardFragment.zenvovelAd.setListener(new RewardedAdListener((Media) parcelable, detailsPresenter, (String) extra));
                }
                // Ad mode 1 restarts the home auto-scroll; homeCallbacks must then be a
                // HomeFragment2.
                if (rewardFragment.settings.getConfig().getAdMode() == 1) {
                    HomeCallbacks homeCallbacks = rewardFragment.homeCallbacks;
                    if (homeCallbacks != null) {
                        ((HomeFragment2) homeCallbacks).scheduleAutoScroll();
                    }
                }
                dialog.dismiss();
                return;
            default:
                CastHolder castHolder = (CastHolder) this.target;
                // Only the first label in the list is used; an empty list throws
                // IndexOutOfBoundsException.
                String label = ((NaturalOrderString) ((ArrayList) extra).get(0)).label;
                ViewUtils.playEpisode(castHolder.presenter.outer.context, label, (LatestEpisodes) parcelable);
                // hide keeps the dialog instance instead of dismissing it, so a dismiss listener
                // would not run.
                dialog.hide();
                return;
        }
    }
}
