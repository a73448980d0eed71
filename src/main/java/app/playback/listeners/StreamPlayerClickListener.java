/*
 * Bound as the click listener of a row in a stream dialog. Each click hands the stored source and
 * its first link to ViewUtils.playInWebCast, using the context and settings of the callbacks'
 * host, and then hides the dialog.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.model.MediaSource2;
import app.model.StreamLink;
import app.settings.UserSettings;
import app.util.ViewUtils;

/**
 * Plays the source's first stream link in Web Video Caster with the host's user settings. The source must have at
 * least one link.
 */
public final class StreamPlayerClickListener implements View.OnClickListener {
    public final StreamSheetHost.StreamSheetCallbacks owner;
    public final MediaSource2 serie;
    public final Dialog dialog;

    public StreamPlayerClickListener(StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks, MediaSource2 mediaSource2, Dialog dialog) {
        this.owner = streamSheetCallbacks;
        this.serie = mediaSource2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks = this.owner;
        // The host supplies both the context and the user settings.
        StreamSheetHost streamSheetHost = streamSheetCallbacks.host;
        Context context = streamSheetHost.context;
        UserSettings userSettings = streamSheetHost.settings;
        MediaSource2 mediaSource = this.serie;
        // Index 0 is read, so an empty link list throws IndexOutOfBoundsException before the
        // dialog is hidden.
        ViewUtils.playInWebCast(context, ((StreamLink) mediaSource.getStreamLinks().get(0)).getLink(), mediaSource, userSettings);
        // hide keeps the dialog instance, unlike dismiss.
        this.dialog.hide();
    }
}
