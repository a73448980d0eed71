package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.listeners.DetailsActivityHelper;
import app.listeners.RewardedAdClickListener;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

/**
 * The serie's subscribe dialog's "watch ads to play": the history entry's episode goes through the
 * episode rows' rewarded gate, which plays it once the ad of the settings' network is watched.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;
    public final Dialog dialog;

    public WatchAdsClickListener(SerieDetailsActivity activity, History history, Media media, Dialog dialog) {
        this.activity = activity;
        this.history = history;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.episodeAdapter.loadRewardedAd();
        new RewardedAdClickListener(new DetailsActivityHelper.CastPlaybackHelper(activity.episodeAdapter, view),
                SerieDetailsActivity.historyEpisode(history, media), 0, true, dialog).onClick(view);
    }
}
