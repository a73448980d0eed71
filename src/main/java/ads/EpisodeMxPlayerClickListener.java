/*
 * Plays only the first of the entries, whatever their count, so the list must hold at least one;
 * get(0) on an empty list throws IndexOutOfBoundsException before the sheet hides. That entry's
 * label is started as the stream, together with the episode, on the callback's activity.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.model.episode.LatestEpisodes;

import app.playback.listeners.StreamSelectionCallback;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/** The MX Player button of an episode's player sheet: plays the first resolved link there, then hides the sheet. */
public final class EpisodeMxPlayerClickListener implements View.OnClickListener {
    public final StreamSelectionCallback callback;
    public final ArrayList<NaturalOrderString> entries;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeMxPlayerClickListener(StreamSelectionCallback callback, ArrayList<NaturalOrderString> entries, LatestEpisodes episode, Dialog dialog, int kind) {
        this.callback = callback;
        this.entries = entries;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.startEpisodeStream(callback.activity, entries.get(0).label, episode);
        // hide keeps the dialog, unlike dismiss, so the same sheet can be shown again.
        dialog.hide();
    }
}
