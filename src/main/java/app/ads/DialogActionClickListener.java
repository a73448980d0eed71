/*
 * Handles a click in a choice dialog in one of three modes fixed at construction, casting the
 * untyped source, list and media fields to the types that mode expects. Mode 0 opens the first
 * quality for a Media, and mode 1 passes a ListingSession and a server type string to a
 * ServerAdapter holder. Any other mode plays the first quality of a MediaSource2 in VLC. Mode 1
 * dismisses the dialog, while the other two only hide it.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.playback.listeners.StreamSheetHost;
import app.playback.listeners.StreamQualityCallback;
import app.util.NaturalOrderString;
import com.galvotix.data.local.entity.Media;
import java.util.ArrayList;
import app.util.ViewUtils;
import servers.ServerAdapter;
import app.model.MediaSource2;
import app.listing.ListingSession;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object source;
    public final Object list;
    public final Object media;
    public final Dialog dialog;

    public DialogActionClickListener(Object listener, Object dataList, Object itemData, Dialog dialog, int type) {
        this.mode = type;
        this.source = listener;
        this.list = dataList;
        this.media = itemData;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            // In mode 0, list holds NaturalOrderString entries and media is a Media. The first
            // quality is used, so the list may not be empty.
            case 0: {
                CarouselAdapter.DownloadAdapter adapter = ((CarouselAdapter.DownloadAdapter.ServerCallback) source).outer;
                CarouselAdapter carouselAdapter = adapter.outer;
                ViewUtils.openMediaStream(carouselAdapter.context, ((NaturalOrderString) ((ArrayList) list).get(0)).label, (Media) media);
                this.dialog.hide();
                break;
            }
            // Mode 1 expects a ServerAdapter.ServerHolder, a ListingSession and a String. The
            // holder is called before the dialog is dismissed.
            case 1: {
                ServerAdapter.ServerHolder dataHolder = (ServerAdapter.ServerHolder) source;
                ListingSession listingSession = (ListingSession) list;
                String servertype = (String) media;
                dataHolder.onServerSelected(listingSession, servertype);
                this.dialog.dismiss();
                break;
            }
            // Like mode 0, this uses only the first quality entry, so the list must hold at least
            // one NaturalOrderString.
            default: {
                StreamQualityCallback clickHandler = (StreamQualityCallback) source;
                StreamSheetHost.StreamSheetCallbacks parentHolder = clickHandler.owner;

                StreamSheetHost adapter = parentHolder.host;
                Context context = adapter.context;
                String quality = ((NaturalOrderString) ((ArrayList) list).get(0)).label;
                // This local hides the source field for the rest of the case, which is why the
                // field was read into clickHandler first.
                MediaSource2 source = (MediaSource2) media;
                ViewUtils.playInVlc(context, quality, source);
                this.dialog.hide();
                break;
            }
        }
    }
}
