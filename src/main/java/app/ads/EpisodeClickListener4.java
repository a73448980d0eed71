/*
 * Passes a chosen stream for an episode to a player and hides the dialog; mode decides how owner,
 * episode and link are read. Mode 0 takes the label of the NaturalOrderString at position and
 * calls startEpisodeStream. Mode 1, set by the second constructor, plays a single link string
 * through playEpisode. Any other mode passes the label to playInMxPlayer with a HomeData's first
 * source.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.model.episode.LatestEpisodes;

import java.io.Serializable;
import java.util.ArrayList;

import app.player2.QualityListCallback;
import app.data.HomeData;
import app.util.NaturalOrderString;
import app.settings.UserSettings;
import app.model.MediaSource2;
import app.util.ViewUtils;

public final class EpisodeClickListener4 implements View.OnClickListener {

    public final int mode;
    public final Object owner;
    /**
     * Serializable covers both the ArrayList and the String that the two constructors store.
     */
    public final Serializable link;
    public final int position;
    public final Object episode;
    public final Dialog dialog;

    /**
     * General constructor. The list is stored as the link and cast back to ArrayList in mode 0 and
     * the default branch.
     */
    public EpisodeClickListener4(int position, int mode, Dialog dialog, Object owner, Object episode, ArrayList list) {
        this.mode = mode;
        this.owner = owner;
        this.link = list;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CategoryAdapter.EpisodeActionsBuilder episodeRewardCallback = ((QualityCallback) this.owner).holder;
                Context context = episodeRewardCallback.outer.context;
                // Position must fall inside the list, and its element must be a
                // NaturalOrderString; with three entries and position 2, the last label is used.
                String label = ((NaturalOrderString) ((ArrayList) this.link).get(this.position)).label;
                UserSettings settings = episodeRewardCallback.outer.userSettings;
                ViewUtils.startEpisodeStream(context, label, (LatestEpisodes) this.episode);
                this.dialog.hide();
                return;
            }
            case 1: {
                EpisodeRowAdapter.EpisodeUpdateCallback castPresenter = (EpisodeRowAdapter.EpisodeUpdateCallback) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.episode;
                // This branch plays the stored link string directly instead of indexing a list.
                String str = (String) this.link;
                ViewUtils.playEpisode(castPresenter.outer.context, str, latestEpisodes);
                this.dialog.hide();
                return;
            }
            default: {
                QualityListCallback historySourceCallback = (QualityListCallback) this.owner;
                Context context = historySourceCallback.holder.handler.fragment.context;
                String label = ((NaturalOrderString) ((ArrayList) this.link).get(this.position)).label;
                // Only the first source of the HomeData is passed along with the label; an empty
                // source list throws.
                MediaSource2 mediaSource = (MediaSource2) ((HomeData) this.episode).getSources().get(0);
                UserSettings settings = historySourceCallback.holder.handler.fragment.userSettings;
                ViewUtils.playInMxPlayer(context, label, mediaSource);
                this.dialog.hide();
                return;
            }
        }
    }

    /**
     * Fixes mode to 1 and stores the link as a String, matching the cast in that branch.
     */
    public EpisodeClickListener4(EpisodeRowAdapter.EpisodeUpdateCallback owner, LatestEpisodes episode, String link, int position, Dialog dialog) {
        this.mode = 1;
        this.owner = owner;
        this.episode = episode;
        this.link = link;
        this.position = position;
        this.dialog = dialog;
    }
}
