/*
 * Plays the LatestEpisodes at the quality chosen by position, using the context of the
 * CategoryAdapter reached through the callback's owner. It then hides the dialog, which keeps the
 * Dialog object rather than dismissing it.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import app.util.ViewUtils;

import app.util.NaturalOrderString;
import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeDialogClickListener implements View.OnClickListener {

    public final QualityResultCallback holder;
    public final LatestEpisodes episode;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    /**
     * The argument order differs from the field order: position and dialog come first and the
     * quality list last.
     */
    public EpisodeDialogClickListener(int position, Dialog dlg, LatestEpisodes episode2, QualityResultCallback carousel, ArrayList quality) {

        this.holder = carousel;
        this.episode = episode2;
        this.items = quality;
        this.position = position;
        this.dialog = dlg;
    }

    @Override
    public final void onClick(View view) {
        QualityResultCallback mediaHelper = this.holder;
        String quality = ((NaturalOrderString) this.items.get(this.position)).label;
        LatestEpisodes episode = this.episode;
        CategoryAdapter.EpisodeActionsBuilder episodeSelectionCallback = mediaHelper.owner;

        ViewUtils.playEpisode(episodeSelectionCallback.outer.context, quality, episode);
        this.dialog.hide();
    }
}
