/*
 * Click handler that passes a media item, its type string and a listing session to
 * ViewUtils.startMediaStream, using the outer adapter's context, then hides the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import app.ads.CarouselAdapter.DownloadAdapter;
import app.listing.ListingSession;
import app.util.ViewUtils;

/**
 * Starts the selected link of a media item together with its session and hides the dialog.
 */
public final class PlaySourceClickListener implements View.OnClickListener {

    public final DownloadAdapter holder;
    public final String type;
    public final Media media;
    public final ListingSession source;
    public final Dialog dialog;

    public PlaySourceClickListener(DownloadAdapter holder, String type, Media media, ListingSession source, Dialog dialog) {
        this.holder = holder;
        this.type = type;
        this.media = media;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
       // The context comes from the outer adapter reached through the holder.
       Context context = holder.outer.context;
       Media media = this.media;
       ListingSession source = this.source;
       ViewUtils.startMediaStream(context, type, media, source);
       // hide() leaves the dialog undismissed, so the same dialog object can be shown again.
       dialog.hide();

    }
}
