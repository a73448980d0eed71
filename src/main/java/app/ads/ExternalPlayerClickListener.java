/*
 * Click handler for a quality in the player sheet. It takes the label at which and opens it for
 * the episode through ViewUtils.openEpisodeStream with the card's context, then hides the sheet.
 * kind is stored but not read in onClick.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.util.ViewUtils;

/** Plays the chosen quality of a latest episode in VLC (the player sheet's kind 1, its only caller). */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final CastHolder holder;
    public final ArrayList list;
    public final int which;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public ExternalPlayerClickListener(CastHolder holder, ArrayList list, int which, LatestEpisodes episode, Dialog dialog, int kind) {
        this.holder = holder;
        this.list = list;
        this.which = which;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Raw list elements are cast to NaturalOrderString, and which must lie within list's
        // bounds or get throws before the sheet hides.
        ViewUtils.openEpisodeStream(holder.presenter.outer.context, ((NaturalOrderString) list.get(which)).label, episode);
        dialog.hide();
    }
}
