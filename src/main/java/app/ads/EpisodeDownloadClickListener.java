/*
 * Plays the episode from its own episode URL through playEpisode, using the context of the
 * builder's outer adapter, then hides the dialog. No list or position is involved, since the
 * episode supplies the URL itself.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.model.episode.LatestEpisodes;

import app.util.ViewUtils;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
    public final CategoryAdapter.EpisodeActionsBuilder owner;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDownloadClickListener(CategoryAdapter.EpisodeActionsBuilder owner, LatestEpisodes episode, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.owner.outer.context;
        LatestEpisodes latestEpisodes = this.episode;
        ViewUtils.playEpisode(context, latestEpisodes.getEpisodeUrl(), latestEpisodes);
        this.dialog.hide();
    }
}
