/*
 * Passes one link of an episode to ViewUtils.download, named with the episode label. The link is
 * picked by position from the links of the first source in a HomeData. The context comes from the
 * outer adapter of the handler's builder, and the dialog is hidden afterwards.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.model.episode.LatestEpisodes;

import app.data.HomeData;
import app.settings.UserSettings;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.ViewUtils;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final EpisodeActionHandler owner;
    public final HomeData source;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeOptionClickListener(int position, Dialog dialog, LatestEpisodes episode, HomeData source, EpisodeActionHandler owner) {
        this.owner = owner;
        this.source = source;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoryAdapter.EpisodeActionsBuilder holder = this.owner.builder;
        Context context = holder.outer.context;
        // An empty source list or a position past the first source's links throws; position 2
        // takes the third link's URL.
        String str = ((StreamLink) ((MediaSource2) this.source.getSources().get(0)).getLinks().get(this.position)).getUrl();
        UserSettings settings = holder.outer.userSettings;
        ViewUtils.download(context, str, this.episode.getLabel());
        this.dialog.hide();
    }
}
