/*
 * Reads the quality label at the clicked position and starts the stream for the Media through
 * ViewUtils.startMediaStream, together with the listing session. It then hides the dialog. The
 * context comes from the CarouselAdapter behind the holder's owner.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.util.NaturalOrderString;
import com.galvotix.data.local.entity.Media;
import java.util.ArrayList;
import app.util.ViewUtils;
import app.settings.UserSettings;
import app.listing.ListingSession;

/**
 * Handles a click on a quality entry for a Media, opening the stream in MX Player with its
 * ListingSession's User-Agent.
 */
public final class MediaDialogClickListener implements View.OnClickListener {
    public final MediaDetailsHolder holder;
    public final ArrayList items;
    public final int position;
    public final Media media;
    public final ListingSession sheet;
    public final Dialog dialog;

    public MediaDialogClickListener(MediaDetailsHolder holder, ArrayList items, int position,
                                    Media media, ListingSession sheet, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.media = media;
        this.sheet = sheet;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        CarouselAdapter.DownloadAdapter mediaServerAdapter = this.holder.owner;

        Context context = mediaServerAdapter.outer.context;
        // position must index a NaturalOrderString in items, or the get or the cast throws.
        String quality = ((NaturalOrderString) this.items.get(this.position)).label;
        UserSettings user = mediaServerAdapter.outer.userSettings;
        ViewUtils.startMediaStream(context, quality, this.media, this.sheet);
        this.dialog.hide();
    }
}
