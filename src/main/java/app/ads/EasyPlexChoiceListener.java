/*
 * Click handler for one quality in a dialog. It reads the label at which, passes it with the
 * episode to ViewUtils.playEpisode using the card's context, and then hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.util.ViewUtils;

/** Plays the chosen quality of a latest episode in the app's own player. */
public final class EasyPlexChoiceListener implements View.OnClickListener {
    public final int which;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final CastHolder holder;
    public final ArrayList list;

    public EasyPlexChoiceListener(int which, Dialog dialog, LatestEpisodes episode, CastHolder holder, ArrayList list) {
        this.which = which;
        this.dialog = dialog;
        this.episode = episode;
        this.holder = holder;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        // list is a raw list of NaturalOrderString items, and which must be a valid index into it.
        String label = ((NaturalOrderString) list.get(which)).label;
        ViewUtils.playEpisode(holder.presenter.outer.context, label, episode);
        dialog.hide();
    }
}
