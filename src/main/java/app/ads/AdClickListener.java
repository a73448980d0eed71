/*
 * Handles a click in a dialog in one of two ways chosen by mode. Mode 0 treats the owner as a
 * CategoryAdapter.EpisodeActionsBuilder and reads the rewarded network named in the user settings.
 * It attaches that network's listener, which carries the episode and for some networks also the
 * payload string and position, and then dismisses the dialog. Any other mode treats the owner as a
 * media-link listener and the episode as Media. It passes the listing session at position to
 * ViewUtils.download and hides the dialog. Fields are typed Object or Parcelable, so each mode
 * needs the caller to pass matching types, or a cast throws ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.base.BaseActivity;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.zenvovel.ads.rewarded.RewardedAd;

import java.util.List;

import app.listing.ListingSession;
import app.player2.PlayerFragment;
import app.util.ViewUtils;
import app.settings.UserSettings;

public final class AdClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for the rewarded-ad path, any other value for the listing
     * download path.
     */
    public final int mode;

    public final Object owner;

    /**
     * A LatestEpisodes in mode 0 and a Media in every other mode.
     */
    public final Parcelable episode;

    public final int position;

    /**
     * Read only in mode 0, as a String given to the AppLovin, IronSource and Appodeal listeners.
     */
    public final Object payload;

    public final Dialog dialog;

    public AdClickListener(Object owner, Parcelable episode, int position, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.episode = episode;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Shows a rewarded ad from the configured network before the episode is opened
                CategoryAdapter.EpisodeActionsBuilder episodeRewardCallback = (CategoryAdapter.EpisodeActionsBuilder) this.owner;
                CategoryAdapter episodeListAdapter = episodeRewardCallback.outer;
                // The configured network name selects exactly one branch. AppLovin and Zenvovel are
                // matched against string resources, the rest against literal names. An unmatched
                // name shows no ad but still dismisses the dialog.
                String adNetwork = episodeListAdapter.userSettings.getSettings().getRewardedNetwork();
                Context context = episodeListAdapter.context;
                boolean isAppLovin = context.getString(R.string.applovin).equals(adNetwork);
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.episode;
                int i = this.position;
                String str = (String) this.payload;
                UserSettings settings = episodeListAdapter.userSettings;
                if (isAppLovin) {
                    // The context is cast to BaseActivity here and in the AdMob and Appodeal
                    // branches, so the adapter's context must be a BaseActivity. The listener is
                    // set before isReady is checked. If the ad is not ready, nothing is shown and
                    // the dialog is still dismissed below.
                    episodeListAdapter.maxRewardedAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardedUnitId(), (BaseActivity) context);
                    episodeListAdapter.maxRewardedAd.setListener(new RewardedAdListener3(episodeRewardCallback, str, latestEpisodes, i));
                    if (episodeListAdapter.maxRewardedAd.isReady()) {
                        MaxRewardedAd appLovinAd = episodeListAdapter.maxRewardedAd;
                        appLovinAd.showAd();
                    }
                } else if (context.getString(R.string.zenvovel).equals(adNetwork)) {
                    // A new Zenvovel ad is created on every click and replaces the one held by the
                    // adapter.
                    episodeListAdapter.zenvovelAd = new RewardedAd(context, settings.getSettings().getZenvovelRewardedId());
                    RewardedAd rewardedAd = episodeListAdapter.zenvovelAd;
                    episodeListAdapter.zenvovelAd.setListener(new ZenvovelRewardListener(episodeRewardCallback, latestEpisodes));
                } else if ("Vungle".equals(adNetwork)) {
                    settings.getSettings().getVungleRewardPlacementId();
                    new app.playback.listeners.VungleAdHelper();
                    Vungle.playAd(settings.getSettings().getVungleRewardPlacementId(), new AdConfig(), new VungleAdCallback(episodeRewardCallback, latestEpisodes));
                } else if ("Ironsource".equals(adNetwork)) {
                    // Shows the rewarded video for the configured placement name, then registers a
                    // listener bound to this click's episode, payload and position.
                    IronSource.showRewardedVideo(settings.getSettings().getIronsourcePlacementName());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener4(episodeRewardCallback, str, latestEpisodes, i));
                } else if ("UnityAds".equals(adNetwork)) {
                    // This branch only calls UnityAds.load for the placement; the
                    // UnityRewardListener gets the load result together with the episode.
                    UnityAds.load(settings.getSettings().getUnityPlacementId(), new UnityRewardListener(episodeRewardCallback, latestEpisodes));
                } else if ("Admob".equals(adNetwork)) {
                    com.google.android.gms.ads.rewarded.RewardedAd admobAd = episodeListAdapter.admobRewardedAd;
                    // AdMob uses an ad already loaded and held on the adapter. When it is null, a
                    // short toast is the only effect apart from the dismiss below.
                    if (admobAd == null) {
                        Toast.makeText(context, "The rewarded ad wasn't ready yet", 0).show();
                    } else {
                        admobAd.setFullScreenContentCallback(new FullScreenAdCallback(episodeRewardCallback));
                        episodeListAdapter.admobRewardedAd.show((BaseActivity) context, new RewardEarnedListener(episodeRewardCallback, latestEpisodes));
                    }
                } else if ("Facebook".equals(adNetwork)) {
                    InterstitialAd interstitialAd = new InterstitialAd(context, settings.getSettings().getFacebookInterstitialId());
                    FacebookRewardListener facebookRewardedAdCallback = new FacebookRewardListener(episodeRewardCallback, interstitialAd, latestEpisodes);
                    interstitialAd.buildLoadAdConfig().withAdListener(facebookRewardedAdCallback).build();
                } else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show((BaseActivity) context, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(episodeRewardCallback, str, latestEpisodes, i));
                }
                // Every mode 0 branch reaches this, including an unmatched network name, so the
                // dialog closes whether or not an ad was shown.
                dialog.dismiss();
                return;
            }
            default: {
                // The owner must be a MediaLinkListener and the episode a Media. Position indexes
                // the listing sessions, so a position outside the list throws
                // IndexOutOfBoundsException.
                PlayerFragment.HistoryActionHandler.MediaLinkListener mediaLinkListener = (PlayerFragment.HistoryActionHandler.MediaLinkListener) this.owner;
                Media media = (Media) this.episode;
                List<ListingSession> mediaListings = media.getListingSessions();
                int i = this.position;
                String name = mediaListings.get(i).getServer();
                // The chosen session's link and server name go to ViewUtils.download, using the
                // fragment context reached through the listener's handler.
                ViewUtils.download(mediaLinkListener.handler.fragment.context, mediaListings.get(i).getLink(), name);
                // hide keeps the dialog instance alive instead of dismissing it as mode 0 does.
                dialog.hide();
                return;
            }
        }
    }
}
