/*
 * Mode 0 expects a CarouselAdapter.DownloadAdapter owner and takes the first source of the Media's
 * first group, with the carousel adapter's settings. Other modes expect a StreamPlayerCallback
 * owner and take the HomeData's first source, with the fragment's settings. In both, the URL comes
 * from that source's links, and the dialog is hidden rather than dismissed afterwards.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import groups.MediaGroup;
import app.player2.PlayerFragment;
import app.data.HomeData;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.ViewUtils;

/**
 * Opens the link at position through playInWebCast (Web Video Caster), along with the settings. Mode 0 reads
 * carousel Media, and other modes read a history HomeData.
 */
public final class MediaSourceClickListener implements View.OnClickListener {
    /**
     * 0 picks the carousel branch; every other value falls to the history branch.
     */
    public final int mode;
    public final Object owner;
    public final Object source;
    public final int position;
    public final Dialog dialog;

    public MediaSourceClickListener(Object owner, Object source, int position, Dialog dialog, int mode) {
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
                CarouselAdapter carouselAdapter = ((CarouselAdapter.DownloadAdapter) this.owner).outer;
                Context context = carouselAdapter.context;
                Media media = (Media) this.source;
                // Position indexes the first source's links; with three links, position 2 plays
                // the last. Missing groups, sources or links throw.
                ViewUtils.playInWebCast(context, ((StreamLink) ((MediaSource2) ((MediaGroup) media.getMediaGroups().get(0)).getMediaSources().get(0)).getLinks().get(this.position)).getUrl(),
                        (MediaSource2) ((MediaGroup) media.getMediaGroups().get(0)).getMediaSources().get(0), carouselAdapter.userSettings);
                dialog.hide();
                return;
            }
            default: {
                PlayerFragment.HistoryActionHandler historyHolder = ((PlayerFragment.HistoryActionHandler.StreamPlayerCallback) this.owner).handler;
                Context context = historyHolder.fragment.context;
                HomeData homeData = (HomeData) this.source;
                // The HomeData's first source supplies both the URL and the source passed with it.
                ViewUtils.playInWebCast(context, ((StreamLink) ((MediaSource2) homeData.getSources().get(0)).getLinks().get(this.position)).getUrl(),
                        (MediaSource2) homeData.getSources().get(0), historyHolder.fragment.userSettings);
                dialog.hide();
                return;
            }
        }
    }
}
