/*
 * Handles a click inside a media dialog, choosing its action by the kind fixed at construction.
 * Kind 0 opens the payload string as a stream for the media. Any other kind plays the first source
 * of the media's first group in VLC, named by the first list item. Both paths hide the dialog
 * afterwards.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.settings.UserSettings;
import app.util.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class MediaDialogClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    public final Serializable payload;
    public final Media media;
    public final Dialog dialog;

    public MediaDialogClickListener2(Object holder, Serializable payload, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // kind selects how holder and payload are interpreted
        switch (kind) {
            // Kind 0 expects a DownloadAdapter holder and a String payload. Any other kind expects
            // a ServerCallback and a list.
            case 0:
                // The cast throws ClassCastException if the holder is not a DownloadAdapter; the
                // context comes from the adapter's outer object.
                CarouselAdapter.DownloadAdapter downloadAdapter = (CarouselAdapter.DownloadAdapter) this.holder;
                ViewUtils.openMediaStream(downloadAdapter.outer.context, (String) this.payload, media);
                // Dialog.hide only hides the window without dismissing it, so the same dialog can
                // be shown again.
                dialog.hide();
                break;
            default:
                CarouselAdapter.DownloadAdapter.ServerCallback handler = (CarouselAdapter.DownloadAdapter.ServerCallback) this.holder;
                // Two hops are needed: the callback's outer is the DownloadAdapter, whose own
                // outer holds the context and the user settings.
                CarouselAdapter.DownloadAdapter adapter = handler.outer;
                Context context = adapter.outer.context;
                ArrayList<NaturalOrderString> items = (ArrayList<NaturalOrderString>) this.payload;
                // Only the first item's label is used as the name; an empty list throws
                // IndexOutOfBoundsException here, before anything is played.
                String name = items.get(0).label;
                // An empty group list or source list throws before the player is launched.
                MediaSource2 source = media.getMediaGroups().get(0).getSources().get(0);
                UserSettings settings = adapter.outer.userSettings;
                ViewUtils.playInVlc(context, name, source);
                dialog.hide();
                break;
        }
    }
}
