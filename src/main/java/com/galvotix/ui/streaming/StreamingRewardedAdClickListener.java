/*
 * Dialog button handler whose effect depends on a mode set at construction. Mode 0 opens a stream
 * from the streaming details screen, mode 1 starts a rewarded ad for an episode, and any other
 * mode pauses the player and prepares an interstitial for a media item. Target and payload are
 * stored as Object and cast in onClick. In the ad modes, the network name from settings picks one
 * branch, that network's callback receives the episode or item, and the dialog is then dismissed.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import com.galvotix.ui.seriedetails.EpisodeUnityAdsListener;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.playback.listeners.EpisodeRewardedVideoListener;
import app.playback.listeners.VungleAdHelper;
import app.playback.listeners.EpisodeVungleListener;
import app.playback.listeners.EpisodeRewardedAdListener;
import app.playback.listeners.EpisodeInterstitialAdListener;
import app.playback.listeners.EpisodeFullScreenAdCallback;

import app.ads2.FacebookDismissListener;
import app.ads2.AdMobLoadCallback;
import app.ads2.InterstitialCloseListener;
import app.ads2.UnityAdLoadListener;
import app.ads2.IronSourceInterstitialListener;
import app.ads2.MediaAdapter;
import app.ads2.InterstitialListener;
import app.ads2.AppLovinAdListener;
import app.ads2.VunglePlayCallback;

import app.settings.UserSettings;
import app.listing.ListingSession;
import app.controls.PlayerControlHost;
import app.util.ViewUtils;

public final class StreamingRewardedAdClickListener implements View.OnClickListener {
    public final int mode;          // 0 = streaming details option, 1 = episode rewarded ad, otherwise = player interstitial ad
    /**
     * StreamingetailsActivity for mode 0, EpisodeDetailsActivity for mode 1,
     * MediaAdapter.MediaViewHolder otherwise.
     */
    public final Object target;
    /**
     * Link String for mode 0, LatestEpisodes for mode 1, Media otherwise; a mismatch throws
     * ClassCastException in onClick.
     */
    public final Object payload;
    public final Dialog dialog;

    /**
     * Fixes mode 0 and stores the activity and link as target and payload.
     */
    public StreamingRewardedAdClickListener(StreamingetailsActivity activity, String key, ListingSession listener, Dialog dialog) {
        this.mode = 0;
        this.target = activity;
        this.payload = key;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                ViewUtils.openMediaStream(activity, (String) payload, activity.media);
                dialog.hide();
                break;
            }
            case 1: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                // Read at click time. A null or unrecognised name matches no branch, so the click
                // only dismisses the dialog.
                String adNetwork = activity.settingsManager.getSettings().getAdNetwork();
                LatestEpisodes latestEpisode = (LatestEpisodes) payload;

                // Comparing from the literal side makes a null adNetwork give false instead of
                // throwing.
                if ("Vungle".equals(adNetwork)) {
                    activity.settingsManager.getSettings().getVunglePlacementId();
                    new VungleAdHelper();
                    Vungle.playAd(activity.settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new EpisodeVungleListener(activity, latestEpisode));
                } else if ("Ironsource".equals(adNetwork)) {
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourcePlacementName());
                    // The listener registered after the show call is the one that carries this
                    // episode.
                    IronSource.setLevelPlayRewardedVideoListener(new EpisodeRewardedVideoListener(activity, latestEpisode));
                } else if ("UnityAds".equals(adNetwork)) {
                    // Only loads the placement; the listener gets the load result together with
                    // the episode.
                    UnityAds.load(activity.settingsManager.getSettings().getUnityPlacementId(), new EpisodeUnityAdsListener(activity, latestEpisode));
                } else if ("Admob".equals(adNetwork)) {
                    // The activity's rewardedAd must already be loaded; while it is null the user
                    // sees a toast and the dialog still closes.
                    if (activity.rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The callback is attached before show, so full-screen events for this
                        // showing reach it.
                        activity.rewardedAd.setFullScreenContentCallback(new EpisodeFullScreenAdCallback(activity));
                        // When the reward is earned, the activity's onRewardedAdFinished runs with
                        // the same episode.
                        activity.rewardedAd.show(activity, reward -> activity.onRewardedAdFinished(latestEpisode));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    InterstitialAd interstitialAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
                    EpisodeInterstitialAdListener adListener = new EpisodeInterstitialAdListener(activity, interstitialAd, latestEpisode);
                    // The listener is supplied through the load config, so it receives the load
                    // result too.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                } else if ("Appodeal".equals(adNetwork)) {
                    //show Rewarded Video
                    Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardedAdListener(activity, latestEpisode));
                }

                // Runs after every network branch, so the dialog closes whether or not an ad
                // started.
                dialog.dismiss();
                break;
            }
            default: {
                // Other modes act from a view holder; its adapter supplies the player, settings,
                // context and an AppLovin interstitial.
                MediaAdapter.MediaViewHolder vh = (MediaAdapter.MediaViewHolder) target;
                MediaAdapter adapter = vh.adapter;
                ((EasyPlexMainPlayer) adapter.player).pausePlayback();
                UserSettings settings = adapter.appConfig;
                String adNetwork = settings.getSettings().getAdNetwork();
                // The Vungle, IronSource and Unity branches also cast this context to
                // EasyPlexMainPlayer.
                Context context = adapter.context;
                Media item = (Media) payload;
                // Names here come from string resources rather than the literals used in mode 1.
                if (context.getString(R.string.applovin).equals(adNetwork)) {
                    MaxInterstitialAd interstitialAd = adapter.interstitialAd;
                    // Only a listener built on the view holder and item is attached to the
                    // adapter's existing interstitial.
                    adapter.interstitialAd.setListener(new AppLovinAdListener(vh, item));
                } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adapter.player).pausePlayback();
                    ((PlayerControlHost) ((EasyPlexMainPlayer) context).getPlayerController()).setControlsVisible(false);
                    // The player's controls are hidden before the ad plays.
                    Vungle.playAd(settings.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayCallback(vh, item));
                } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adapter.player).pausePlayback();
                    ((PlayerControlHost) ((EasyPlexMainPlayer) context).getPlayerController()).setControlsVisible(false);
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(adapter, item));
                } else if (context.getString(R.string.unityads).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adapter.player).pausePlayback();
                    ((PlayerControlHost) ((EasyPlexMainPlayer) context).getPlayerController()).setControlsVisible(false);
                    // A null Unity interstitial placement only shows a not-ready message. Playback
                    // controls stay hidden, as set just above.
                    if (settings.getSettings().getUnityInterstitialPlacementId() == null) {
                        ViewUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The load listener receives the adapter and item when the Unity load
                        // completes.
                        UnityAds.load(settings.getSettings().getUnityInterstitialPlacementId(), new UnityAdLoadListener(adapter, item));
                    }
                } else if (context.getString(R.string.admob).equals(adNetwork)) {
                    ((EasyPlexMainPlayer) adapter.player).pausePlayback();
                    // A fresh default request is built on each click, so each tap starts a new
                    // AdMob interstitial load.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(context, settings.getSettings().getAdmobInterstitialId(), adRequest,
                            new AdMobLoadCallback(adapter, item));
                } else if (context.getString(R.string.facebook).equals(adNetwork)) {
                    InterstitialAd interstitialAd = new InterstitialAd(context, settings.getSettings().getFacebookInterstitialId());
                    FacebookDismissListener adListener = new FacebookDismissListener(adapter, interstitialAd, item);
                    // As in mode 1, the listener goes in through the load config, but here it is
                    // built on the adapter.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
                } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
                    // Only registers Appodeal interstitial callbacks for this item.
                    Appodeal.setInterstitialCallbacks(new InterstitialCloseListener(adapter, item));
                } else if (context.getString(R.string.zenvovel).equals(adNetwork)) {
                    com.zenvovel.ads.interstitial.InterstitialAd interstitialAd = new com.zenvovel.ads.interstitial.InterstitialAd(context,
                            settings.getSettings().getZenvovelInterstitialId());
                    // The listener is given the same ad instance it listens to.
                    interstitialAd.setListener(new InterstitialListener(vh, item, interstitialAd));
                }
                dialog.dismiss();
                break;
            }
        }
    }

    /**
     * The caller picks the mode. The payload is typed Parcelable, so mode 0, which casts it to
     * String, is reached through the first constructor.
     */
    public StreamingRewardedAdClickListener(Object target, Parcelable payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }
}
