/*
 * Handles a tap on one entry of a quality option dialog, then hides the dialog. The constructor
 * that is used fixes mode. The StreamQualityCallback form plays the label of items[index] through
 * the callback's playStream with the source link at position. The CastQualityCallback form plays
 * the label of items[position] as a listing of the media, using its source list entry at index.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.util.ViewUtils;
import app.listing.ListingSession;
import app.media.net.CastHelper;
import app.player2.CastQualityCallback;
import app.model.MediaSource2;
import app.util.NaturalOrderString;
import com.galvotix.data.local.entity.Media;

public final class OptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList items;
    public final int position;
    public final int index;
    public final Dialog dialog;
    public final CastHelper.CastCallback callback;
    // 0: built for a StreamQualityCallback, 1: built for a CastQualityCallback
    public final int mode;

    public OptionClickListener(StreamQualityCallback callback, MediaSource2 owner, int position, ArrayList items, int index, Dialog dialog) {
        this.mode = 0;
        this.callback = callback;
        this.owner = owner;
        this.position = position;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // position and index swap roles between the two modes, so each constructor's argument
        // order must be kept when building this listener.
        switch (this.mode) {
            case 0:
                StreamQualityCallback holder = (StreamQualityCallback) this.callback;
                MediaSource2 source = (MediaSource2) this.owner;
                // index must be valid in items and position must be valid in the source's links;
                // an out-of-range value throws.
                holder.callbacks.playStream(this.position, ((NaturalOrderString) this.items.get(this.index)).label, source, source.getLinks().get(this.position));
                this.dialog.hide();
                return;
            default:
                CastQualityCallback qualityCallback = (CastQualityCallback) this.callback;
                Media media = (Media) this.owner;
                // The context comes through the callback's owner chain, and the media's source
                // list entry at index must be a ListingSession.
                ViewUtils.playListing(qualityCallback.owner.owner.outer.context, ((NaturalOrderString) this.items.get(this.position)).label, media, (ListingSession) media.getSourceList().get(this.index));
                this.dialog.hide();
                return;
        }
    }

    public OptionClickListener(CastQualityCallback callback, ArrayList items, int position, Media owner, int index, Dialog dialog) {
        this.mode = 1;
        this.callback = callback;
        this.items = items;
        this.position = position;
        this.owner = owner;
        this.index = index;
        this.dialog = dialog;
    }
}
