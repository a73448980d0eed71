package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.animes.AnimeDetailsActivity;

import java.util.List;

import app.util.NaturalOrderString;
import app.util.ViewUtils;

/**
 * kind fixes what owner, first and second are. 0 is the anime screen's subscribe dialog (the
 * activity, a History and the anime): the ad of the settings' network resumes the anime once
 * watched (the screen's AdMob rewarded ad, Appodeal's, Facebook's interstitial; the other networks'
 * through the episode rows' gate, which plays its first episode as resuming does). Any other kind
 * is the episode screen's player sheet (its stream callback, the resolved qualities and the
 * episode): the first quality plays in VLC.
 */
public final class RewardAdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Dialog dialog;

    public RewardAdClickListener(Object owner, Object first, Object second, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 0) {
            ViewUtils.openEpisodeStream(view.getContext(), ((NaturalOrderString) ((List<?>) first).get(0)).label, (LatestEpisodes) second);
            dialog.hide();
            return;
        }
        AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
        History history = (History) first;
        Media anime = (Media) second;
        String network = activity.settingsManager.getSettings().getRewardedNetwork();
        if (activity.getString(R.string.admob).equals(network)) {
            if (activity.rewardedAd == null) {
                Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                activity.rewardedAd.setFullScreenContentCallback(new AnimeRewardCallback(activity));
                activity.rewardedAd.show(activity, new RewardEarnedListener2(activity, history, anime));
            }
        } else if (activity.getString(R.string.appodeal).equals(network)) {
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            Appodeal.setRewardedVideoCallbacks(new AnimeRewardCallbacks(activity, history, anime));
        } else if (activity.getString(R.string.facebook).equals(network)) {
            InterstitialAd ad = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialDismissListener(activity, ad, history, anime)).build());
        } else {
            activity.episodeAdapter.loadRewardedAd();
            new RewardedAdClickListener(new DetailsActivityHelper.CastPlaybackHelper(activity.episodeAdapter, view),
                    anime.getSeasons().get(0).getEpisodes().get(0), 0, true, dialog).onClick(view);
            return;
        }
        dialog.dismiss();
    }
}
