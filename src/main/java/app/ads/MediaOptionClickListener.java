/*
 * Sends one stream link to playInMxPlayer with the source it came from, then hides the dialog.
 * Mode 0 reads a Media through a carousel DownloadAdapter owner and takes the first source of its
 * first group. Any other mode reads a HomeData through a history StreamPlayerCallback owner and
 * takes its first source. In both, position indexes that source's links.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import groups.MediaGroup;
import app.player2.PlayerFragment;
import app.data.HomeData;
import app.settings.UserSettings;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.ViewUtils;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object source;
    public final int position;
    public final Dialog dialog;

    public MediaOptionClickListener(Object owner, Object source, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Context context = ((CarouselAdapter.DownloadAdapter) this.owner).outer.context;
                Media media = (Media) this.source;
                // The same first-group, first-source lookup runs twice: once for the link URL and
                // once for the source passed with it.
                ViewUtils.playInMxPlayer(context, ((StreamLink) ((MediaSource2) ((MediaGroup) media.getMediaGroups().get(0)).getMediaSources().get(0)).getLinks().get(this.position)).getUrl(),
                        (MediaSource2) ((MediaGroup) media.getMediaGroups().get(0)).getMediaSources().get(0));
                dialog.hide();
                return;
            }
            default: {
                // The owner must be a StreamPlayerCallback here; its handler supplies the fragment
                // context.
                PlayerFragment.HistoryActionHandler historyHolder = ((PlayerFragment.HistoryActionHandler.StreamPlayerCallback) this.owner).handler;
                Context context = historyHolder.fragment.context;
                HomeData homeData = (HomeData) this.source;
                String url = ((StreamLink) ((MediaSource2) homeData.getSources().get(0)).getLinks().get(this.position)).getUrl();
                MediaSource2 mediaSource2 = (MediaSource2) homeData.getSources().get(0);
                UserSettings settings = historyHolder.fragment.userSettings;
                ViewUtils.playInMxPlayer(context, url, mediaSource2);
                dialog.hide();
                return;
            }
        }
    }
}
