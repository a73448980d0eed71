/*
 * Runs when the user agrees to watch an ad to unlock a media item. It reads the rewarded network
 * name from settings and compares it with a string resource for each supported SDK. It then starts
 * that SDK's ad with a listener that later streams or downloads the media according to
 * playOnFinish. Only the first matching name is used. An unknown name starts nothing, but the
 * dialog is still dismissed, as on every path.
 */
package moviedetails;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.moviedetails.UnityRewardLoadListener;
import com.galvotix.ui.moviedetails.VungleRewardLoader;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import app.util.ViewUtils;

public final class RewardedAdClickListener implements View.OnClickListener {

    /**
     * Activity the click is handled for.
     */

    public final MovieDetailsActivity activity;

    /**
     * Media related to these listeners and events.
     */

    public final Media media;

    /**
     * Whether the media is streamed once the reward is earned.
     */

    public final boolean playOnFinish;

    /**
     * Dialog that is dismissed after the click.
     */

    public final Dialog dialog;

    public RewardedAdClickListener(MovieDetailsActivity activity, Media media, boolean playOnFinish, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.playOnFinish = playOnFinish;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsActivity movieDetailsActivity = this.activity;
        String network = movieDetailsActivity.settingsManager.getSettings().getRewardedNetwork();
        // Calling equals on the resource string copes with a null network name, which then matches
        // no branch.
        if (movieDetailsActivity.getString(R.string.applovin).equals(network)) {
            // The listener is set before the ready check, so it is registered even when no ad is
            // shown. If the ad is not ready, nothing is displayed and no toast appears.
            movieDetailsActivity.maxRewardedAd.setListener(new MaxRewardListener(movieDetailsActivity, this.playOnFinish, this.media));
            if (movieDetailsActivity.maxRewardedAd.isReady()) {
                MaxRewardedAd maxRewardedAd = movieDetailsActivity.maxRewardedAd;
                maxRewardedAd.showAd();
            }
        } else if (movieDetailsActivity.getString(R.string.vungle).equals(network)) {
            movieDetailsActivity.settingsManager.getSettings().getVunglePlacementId();
            // Loading and showing the ad are left to VungleRewardLoader, which gets the same
            // activity, flag and media.
            new VungleRewardLoader(movieDetailsActivity, this.playOnFinish, this.media);
        } else if (movieDetailsActivity.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo();
            GenreListObserver listener = new GenreListObserver(movieDetailsActivity, this.playOnFinish, this.media);
            // IronSource's reward events go to GenreListObserver, which is registered after the
            // show request and holds the activity, flag and media.
            IronSource.setLevelPlayRewardedVideoListener(listener);
        } else if (movieDetailsActivity.getString(R.string.unityads).equals(network)) {
            // Unity is only asked to load here; UnityRewardLoadListener receives the load result
            // together with the flag and media.
            UnityAds.load(movieDetailsActivity.settingsManager.getSettings().getUnityPlacementId(), new UnityRewardLoadListener(movieDetailsActivity, this.playOnFinish, this.media));
        } else if (movieDetailsActivity.getString(R.string.admob).equals(network)) {
            RewardedAd rewardedAd = movieDetailsActivity.rewardedAd;
            // A null rewardedAd means none is loaded yet, or AdmobRewardCallback cleared the last
            // one after it failed or was dismissed.
            if (rewardedAd == null) {
                ViewUtils.showToast(movieDetailsActivity.getApplicationContext(), "The rewarded ad wasn't ready yet");
            } else {
                // The content callback is set before show(), so a failure or dismissal clears the
                // cached ad, and a dismissal also starts loading the next one.
                rewardedAd.setFullScreenContentCallback(new AdmobRewardCallback(movieDetailsActivity));
                AdmobEarnedRewardListener rewardListener = new AdmobEarnedRewardListener(movieDetailsActivity, this.playOnFinish, this.media);
                movieDetailsActivity.rewardedAd.show(movieDetailsActivity, rewardListener);
            }
        } else if (movieDetailsActivity.getString(R.string.appodeal).equals(network)) {
            Appodeal.show(movieDetailsActivity, 128);
            // The callbacks are set after the show request; they decide between streaming and
            // downloading when the video finishes.
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(movieDetailsActivity, this.playOnFinish, this.media));
        } else if (movieDetailsActivity.getString(R.string.facebook).equals(network)) {
            // A new Facebook interstitial with the configured id stands in for a rewarded ad. Its
            // listener shows the ad once it loads and continues with the media when the ad is
            // dismissed.
            InterstitialAd interstitialAd = new InterstitialAd(movieDetailsActivity, movieDetailsActivity.settingsManager.getSettings().getFacebookInterstitialId());
            InterstitialAdDismissListener interstitialAdDismissListener = new InterstitialAdDismissListener(movieDetailsActivity, interstitialAd, this.playOnFinish, this.media);
            interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdDismissListener).build();
        } else if (movieDetailsActivity.getString(R.string.zenvovel).equals(network)) {
            com.zenvovel.ads.rewarded.RewardedAd zenvovelRewardedAd = movieDetailsActivity.zenvovelRewardedAd;
            MediaSourcesOwner zenvovelAdInterstitialEventListener = new MediaSourcesOwner(movieDetailsActivity, this.playOnFinish, this.media);
            movieDetailsActivity.zenvovelRewardedAd.setListener(zenvovelAdInterstitialEventListener);
        }
        // Runs after every branch, including an unmatched network, so the choice dialog always
        // closes after a click.
        this.dialog.dismiss();
    }
}
