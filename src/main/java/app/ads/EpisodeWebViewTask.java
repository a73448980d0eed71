package app.ads;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.galvotix.data.model.episode.LatestEpisodes;

/** Keeps the web-view dialog up for its countdown, then closes it and plays the latest episode. */
public final class EpisodeWebViewTask extends CountDownTimer {

    public final CategoryAdapter.EpisodeActionsBuilder holder;
    public final Dialog dialog;
    public final LatestEpisodes episode;

    public EpisodeWebViewTask(CategoryAdapter.EpisodeActionsBuilder holder, Dialog dialog, LatestEpisodes episode) {
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.startEpisode(episode);
    }
}
