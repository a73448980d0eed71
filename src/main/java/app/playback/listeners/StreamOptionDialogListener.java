/*
 * Dialog-row handler that sends the label of the first entry in streams to ViewUtils.playInWebCast
 * and then hides the dialog. Kind 0 reads the context and settings from the stream sheet host
 * reached through a StreamQualityCallback and uses data as the MediaSource2. Any other kind reads
 * them from the player fragment behind a SerieStreamCallbacks and takes the first media source of
 * data as a HomeData. The streams list must not be empty in either case.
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
public final class StreamOptionDialogListener implements View.OnClickListener {
    public final CastHelper.CastCallback callback;
    /**
     * Raw list cast to NaturalOrderString on read; only index 0 is used.
     */
    public final ArrayList streams;
    public final Object data;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionDialogListener(CastHelper.CastCallback castCallback, ArrayList arrayList, Object obj, Dialog dialog, int kind) {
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
                // hide keeps the dialog instance so it can be shown again.
                this.dialog.hide();
                return;
            default:
                // The fragment is reached through holder.handler.fragment.
                PlayerFragment.HistoryActionHandler handler = ((SerieStreamCallbacks) this.callback).holder.handler;
                // Plays the first label against the serie's first media source with the fragment's
                // settings.
                ViewUtils.playInWebCast(handler.fragment.context, ((NaturalOrderString) this.streams.get(0)).label, (MediaSource2) ((HomeData) this.data).getMediaSources().get(0), handler.fragment.userSettings);
                this.dialog.hide();
                return;
        }
    }
}
