/*
 * Plays one stream link of a series in MX Player from a dialog row, then hides the dialog.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.ViewUtils;

public final class SerieStreamClickListener2 implements View.OnClickListener {
    public final MediaLinkObserver owner;
    public final HomeData serie;
    /**
     * Index into the first media source's stream links.
     */
    public final int index;
    public final Dialog dialog;

    public SerieStreamClickListener2(MediaLinkObserver sp, HomeData homeData, int index, Dialog dialog) {
        this.owner = sp;
        this.serie = homeData;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MediaLinkObserver sp = owner;
        // The break ends the loop after its first pass, so only the first media source is used. An
        // empty list skips playback and leaves the dialog shown.
        for (MediaSource2 mediaSource2 : this.serie.getMediaSources()) {
            // The link and the source both come from media source 0.
            ViewUtils.playInMxPlayer(sp.activity, ((StreamLink) ((MediaSource2) this.serie.getMediaSources().get(0)).getStreamLinks().get(this.index)).getLink(), mediaSource2);
            this.dialog.hide();
            break;
        }
    }
}
