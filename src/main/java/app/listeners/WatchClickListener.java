/*
 * Handles watch buttons in three ways chosen by mode. Mode 0 uses the item's premium flag, the
 * count from FactoryAdapter.getFirstCount and the watch-ads-to-unlock setting to decide whether
 * AnimeDetailsActivity starts playback, shows a bottom subscribe dialog, or shows the access
 * dialog. Mode 1 starts a rewarded ad from whichever network the settings name and then dismisses
 * its dialog. Any other mode plays a LatestEpisodes at its own label in EpisodeDetailsActivity and
 * hides the dialog. The owner, extra and dialog fields change type with the mode.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.zenvovel.ads.rewarded.RewardedAd;

import app.ads.AppLovinRewardListener;
import app.ads.AppodealRewardCallbacks;
import app.ads.CategoryAdapter;
import app.ads.FacebookRewardListener;
import app.ads.FullScreenAdCallback;
import app.ads.RewardEarnedListener;
import app.ads.RewardedVideoListener;
import app.ads.UnityRewardListener;
import app.ads.VungleAdCallback;
import app.ads.ZenvovelRewardListener;
import app.playback.listeners.VungleAdHelper;
import app.util.ViewUtils;
import utils.DialogHelper;

//Watch Listener
public final class WatchClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * AnimeDetailsActivity in mode 0, CategoryAdapter.EpisodeActionsBuilder in mode 1,
     * EpisodeDetailsActivity otherwise.
     */
    public final Object owner;
    /**
     * The item to play: a Media in mode 0 and a LatestEpisodes in the other modes.
     */
    public final Parcelable extra;
    /**
     * Holds the History record in mode 0 and a Dialog in the other modes.
     */
    public final Object dialog;

    @Override
    public final void onClick(View v) {
        Object dialogObj = dialog;
        Parcelable parcelable = extra;
        Object ownerObj = owner;
        switch (mode) {
            case 0:
                int i = AnimeDetailsActivity.sharedState;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) ownerObj;

                Media episodeResults = (Media) parcelable;
                // Worked example of the chain below: premium 0, watch-ads-to-unlock 1 and count 1
                // skip the dialog branch because count is not 0, skip the third branch because the
                // setting is not 0, and play in the fourth.
                int type = episodeResults.getPremium();
                History history = (History) dialogObj;
                // Checks run in order. A premium item with getFirstCount 1 plays at once. A
                // non-premium item with watch-ads-to-unlock 1 and count 0 gets the subscribe
                // dialog. A free item plays when watch-ads-to-unlock is 0 or count is 1.
                // Everything else, including a premium item with count 0, shows the login prompt.
                if (type == 1 && FactoryAdapter.getFirstCount(activity.authManager) == 1) {
                    activity.tokenManager.getToken();
                    activity.startPlayback
                            (history, episodeResults);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && episodeResults.getPremium() != 1
                        && FactoryAdapter.getFirstCount(activity.authManager) == 0) {
                    //Display Dialog
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and setCancelable(false) means back
                    // presses and outside taps leave the dialog open.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    // The params are built from the dialog's window here and applied to it only
                    // after show() below.
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams
                            (dialog.getWindow(), 0);
                    WindowHelpers.copyWindowAttributes
                            (dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen
                    // and is anchored to the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;

                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new GoProClickListener(0,
                            activity, dialog));

                    View viewAdsToPlay = dialog.findViewById(
                            R.id.view_watch_ads_to_play);
                    // Receives the same History and Media that startPlayback would get, plus the
                    // dialog.
                    viewAdsToPlay.setOnClickListener(new RewardAdClickListener
                            (activity, history, episodeResults, dialog, 0));
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new AnimeDialogDismissListener
                                    (dialog, 0));
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setAttributes(params);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && episodeResults.getPremium() == 0) {
                    activity.startPlayback(history, episodeResults);
                } else if (FactoryAdapter.getFirstCount(activity.authManager) == 1
                        && episodeResults.getPremium() == 0) {
                    activity.startPlayback(history, episodeResults);
                } else {
                    DialogHelper.showAccessDialog(activity);
                }
                break;
            case 1:

                //2. On Call Back Listener
                CategoryAdapter.EpisodeActionsBuilder eventHandler
                        = (CategoryAdapter.EpisodeActionsBuilder) ownerObj;
                CategoryAdapter episodeAdapterClass1 = eventHandler.outer;

                // The network name from settings is compared with string resources in a fixed
                // order; a name matching none of them shows no ad, yet the dialog is still
                // dismissed at the end.
                String adUnit1 = episodeAdapterClass1.userSettings.getSettings().getRewardedNetwork();
                String zenvovel = episodeAdapterClass1.context
                        .getString(R.string.zenvovel);
                boolean isZenvovel = zenvovel.equals(adUnit1);
                LatestEpisodes episodes = (LatestEpisodes) parcelable;
                if (isZenvovel) {
                    // A new Zenvovel ad is created on each click and stored on the adapter before
                    // its listener is set.
                    episodeAdapterClass1.zenvovelAd =
                            new RewardedAd(episodeAdapterClass1.context,
                                    episodeAdapterClass1.userSettings.getSettings().getZenvovelRewardedId());
                    RewardedAd zenvovelAd2 = episodeAdapterClass1.zenvovelAd;
                    episodeAdapterClass1.zenvovelAd.setListener(new ZenvovelRewardListener
                            (eventHandler, episodes));
                } else if (episodeAdapterClass1.context.getString(R.string.applovin).equals(adUnit1)) {
                    String rewardedUnitId = episodeAdapterClass1.userSettings.getSettings().getApplovinRewardedUnitId();
                    // The adapter's context is cast to BaseActivity here, so a context of any
                    // other type throws.
                    episodeAdapterClass1.maxRewardedAd =
                            MaxRewardedAd.getInstance(rewardedUnitId, (BaseActivity) episodeAdapterClass1.context);
                    episodeAdapterClass1.maxRewardedAd.setListener(new AppLovinRewardListener
                            (eventHandler, episodes));
                    // The ad is shown only if it is already loaded; when it is not ready this
                    // click shows nothing, but the dialog below is still dismissed.
                    if (episodeAdapterClass1.maxRewardedAd.isReady()) {
                        MaxRewardedAd readyAd = episodeAdapterClass1.maxRewardedAd;
                        readyAd.showAd();
                    }
                } else if (episodeAdapterClass1.context.getString(R.string.vungle).equals(adUnit1)) {
                    //Display Vungle Ads
                    String appId = episodeAdapterClass1.userSettings.getSettings().getVungleRewardPlacementId();

                    VungleAdHelper vungleHelper = new VungleAdHelper();
                    // Plays the placement from settings with a default AdConfig; VungleAdCallback
                    // gets the builder and the episode.
                    Vungle.playAd
                            (episodeAdapterClass1.userSettings.getSettings().getVungleRewardPlacementId(),
                                    new AdConfig(),
                                    new VungleAdCallback(eventHandler, episodes));
                } else if (episodeAdapterClass1.context.getString(R.string.ironsource).equals(adUnit1)) {
                    // Load, show and listener registration happen back to back in this order on
                    // the same click.
                    IronSource.loadRewardedVideo();

                    String ironId = episodeAdapterClass1.userSettings.getSettings().getIronsourcePlacementName();
                    IronSource.showRewardedVideo(ironId);
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener(eventHandler, episodes));

                } else if (episodeAdapterClass1.context.getString(R.string.unityads).equals(adUnit1)) {

                    String unityId = episodeAdapterClass1.userSettings.getSettings().getUnityPlacementId();
                    // Only a load is requested here; UnityRewardListener receives its outcome
                    // along with the episode.
                    UnityAds.load(unityId, new UnityRewardListener
                            (eventHandler, episodes));

                } else if (episodeAdapterClass1.context.getString(R.string.admob).equals(adUnit1)) {

                    com.google.android.gms.ads.rewarded.RewardedAd mRewardedAd
                            = episodeAdapterClass1.admobRewardedAd;
                    // The AdMob ad is read from the adapter field, not loaded on this click; when
                    // it is null a toast appears instead.
                    if (mRewardedAd == null) {
                        Toast.makeText
                                (episodeAdapterClass1.context,
                                        "The rewarded ad wasn't ready yet",
                                        Toast.LENGTH_SHORT).show();

                    } else {

                        mRewardedAd.setFullScreenContentCallback(
                                new FullScreenAdCallback(eventHandler));
                        // The full-screen callback is set before show(), and RewardEarnedListener
                        // receives the episode when a reward is earned.
                        episodeAdapterClass1.admobRewardedAd.show((BaseActivity) episodeAdapterClass1.context, new RewardEarnedListener
                                (eventHandler, episodes));
                    }


                } else if (episodeAdapterClass1.context.getString(R.string.facebook).equals(adUnit1)) {
                    // A new Facebook interstitial is made on each click from the configured id and
                    // paired with FacebookRewardListener.
                    InterstitialAd interstitialAd = new InterstitialAd(episodeAdapterClass1.context, episodeAdapterClass1.userSettings.getSettings().getFacebookInterstitialId());

                    FacebookRewardListener rewardCallback = new FacebookRewardListener
                            (eventHandler, interstitialAd, episodes);
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(rewardCallback)
                            .build();
                } else if (episodeAdapterClass1.context.getString(R.string.appodeal).equals(adUnit1)) {

                    // The context is cast to BaseActivity here too, and the callbacks are set
                    // after show() is called.
                    Appodeal.show((BaseActivity) episodeAdapterClass1.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks
                            (eventHandler, episodes));
                }

                ((Dialog) dialogObj).dismiss();
                break;
            default:
                //3. Watch On Click Listener
                i = EpisodeDetailsActivity.sharedState;
                // Any mode other than 0 or 1 lands here.
                EpisodeDetailsActivity outer2 = (EpisodeDetailsActivity) owner;

                LatestEpisodes episodeResults44 = (LatestEpisodes) parcelable;

                // Quality is the episode's own label, not a choice from a list.
                String defaultQuality2
                        = episodeResults44.getLabel();
                ViewUtils.playEpisode(outer2, defaultQuality2,
                        episodeResults44);
                ((Dialog) dialogObj).hide();
                break;
        }

    }

    /**
     * One constructor serves every mode, so the caller must pass owner, extra and dialog of the
     * types that mode casts to.
     */
    public WatchClickListener(Object owner, Parcelable extra, Object dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
        this.dialog = dialog;
    }
}
