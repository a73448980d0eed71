/*
 * Plays a stream through ViewUtils.playInWebCast from a dialog row, then hides the dialog. Both
 * kinds take the label of the first entry in streams as the link, so the list must not be empty.
 * The kinds differ only in where the context, settings and media source come from. Kind 0 uses the
 * stream sheet host and the given MediaSource2; other kinds use the player fragment and the
 * serie's first media source.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.data.HomeData;
import app.media.net.CastHelper;
import app.model.MediaSource2;
import app.player2.PlayerFragment;
import app.player2.SerieStreamCallbacks;
import app.settings.UserSettings;
import app.util.ViewUtils;
import app.util.NaturalOrderString;

import java.util.ArrayList;

/**
 * kind decides the casts: 0 expects a StreamQualityCallback with MediaSource2 data; any other value
 * expects SerieStreamCallbacks with HomeData.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final CastHelper.CastCallback callback;
    /**
     * Raw list of NaturalOrderString; only element 0 is read, whatever entry was picked before.
     */
    public final ArrayList streams;
    public final Object data;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(CastHelper.CastCallback castCallback, ArrayList arrayList, Object obj, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = castCallback;
        this.streams = arrayList;
        this.data = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The callback's callbacks field leads to the host that owns the context and the
                // settings.
                StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks = ((StreamQualityCallback) this.callback).callbacks;
                Context context = streamSheetCallbacks.host.context;
                String link = ((NaturalOrderString) this.streams.get(0)).label;
                UserSettings userSettings = streamSheetCallbacks.host.settings;
                ViewUtils.playInWebCast(context, link, (MediaSource2) this.data, userSettings);
                this.dialog.hide();
                return;
            default:
                // The fragment is reached through holder.handler.fragment.
                PlayerFragment.HistoryActionHandler handler = ((SerieStreamCallbacks) this.callback).holder.handler;
                Context adapterContext = handler.fragment.context;
                String streamLink = ((NaturalOrderString) this.streams.get(0)).label;
                // Source 0 of the serie is used, so an empty source list throws
                // IndexOutOfBoundsException.
                MediaSource2 mediaSource2 = (MediaSource2) ((HomeData) this.data).getMediaSources().get(0);
                UserSettings adapterSettings = handler.fragment.userSettings;
                ViewUtils.playInWebCast(adapterContext, streamLink, mediaSource2, adapterSettings);
                this.dialog.hide();
                return;
        }
    }
}
