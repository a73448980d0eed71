package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.animes.AnimeDetailsActivity;

import java.util.List;

import app.util.NaturalOrderString;
import app.util.ViewUtils;

/**
 * kind fixes what owner, first and second are. 0 is the anime screen's subscribe dialog (the
 * activity, a History and the anime): watching the rewarded ad of the episode rows' gate plays the
 * anime's first episode, as resuming it does. Any other kind is the episode screen's player sheet
 * (its stream callback, the resolved qualities and the episode): the first quality plays in VLC.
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
        activity.episodeAdapter.loadRewardedAd();
        new RewardedAdClickListener(new DetailsActivityHelper.CastPlaybackHelper(activity.episodeAdapter, view),
                ((Media) second).getSeasons().get(0).getEpisodes().get(0), 0, true, dialog).onClick(view);
    }
}
