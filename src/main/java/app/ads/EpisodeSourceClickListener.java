/*
 * Sends a quality label picked from a list to a player and hides the dialog; mode decides the
 * owner, the episode type and the target. Mode 0 plays a LatestEpisodes through playLatestEpisode.
 * The other modes pass the label to playInWebCast with a media source and the user settings. Each
 * branch indexes the list of NaturalOrderString entries by position, so position must fall inside
 * it.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import groups.MediaGroup;
import app.player2.QualityListCallback;
import app.data.HomeData;
import app.util.NaturalOrderString;
import app.settings.UserSettings;
import app.model.MediaSource2;
import app.util.ViewUtils;

public final class EpisodeSourceClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    /**
     * Quality entries; each click reads only the element at position.
     */
    public final ArrayList list;
    public final int position;
    public final Object episode;
    public final Dialog dialog;

    public EpisodeSourceClickListener(int position, int mode, Dialog dialog, Object owner, Object episode, ArrayList list) {
        this.mode = mode;
        this.owner = owner;
        this.list = list;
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
                // With three labels and position 1, the second label is the one played.
                String label = ((NaturalOrderString) this.list.get(this.position)).label;
                UserSettings userSettings = episodeRewardCallback.outer.userSettings;
                ViewUtils.playLatestEpisode(context, label, (LatestEpisodes) this.episode);
                this.dialog.hide();
                return;
            }
            case 1: {
                // Mode 1 needs a StreamSelectionHolder owner and a Media episode, and only the
                // first group's first source is used.
                CarouselAdapter.DownloadAdapter downloadAdapter = ((CarouselAdapter.DownloadAdapter.StreamSelectionHolder) this.owner).downloadAdapter;
                Context context = downloadAdapter.outer.context;
                String label = ((NaturalOrderString) this.list.get(this.position)).label;
                // Either get(0) throws when the Media has no groups or its first group has no
                // sources.
                MediaSource2 mediaSource = (MediaSource2) ((MediaGroup) ((Media) this.episode).getMediaGroups().get(0)).getMediaSources().get(0);
                UserSettings userSettings = downloadAdapter.outer.userSettings;
                ViewUtils.playInWebCast(context, label, mediaSource, userSettings);
                this.dialog.hide();
                return;
            }
            // A list or position that does not match throws before playInWebCast runs, so the
            // dialog stays visible.
            default: {
                QualityListCallback historySourceCallback = (QualityListCallback) this.owner;
                // Default needs a QualityListCallback owner and a HomeData, using only its first
                // source. Unlike mode 1, it also passes the settings along.
                ViewUtils.playInWebCast(historySourceCallback.holder.handler.fragment.context, ((NaturalOrderString) this.list.get(this.position)).label,
                        (MediaSource2) ((HomeData) this.episode).getSources().get(0), historySourceCallback.holder.handler.fragment.userSettings);
                this.dialog.hide();
                return;
            }
        }
    }
}
