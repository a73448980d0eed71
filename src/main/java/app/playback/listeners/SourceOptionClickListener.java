/*
 * On a tap, sends the label of items[position] to playInWebCast and hides the dialog. Mode 0 takes
 * the context and settings from a StreamQualityCallback's sheet host and uses extra as the
 * MediaSource2. Any other mode takes them from a SerieStreamCallbacks' fragment and plays the
 * first source of extra read as HomeData.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import app.util.ViewUtils;
import app.media.net.CastHelper;
import app.data.HomeData;
import app.player2.SerieStreamCallbacks;
import app.model.MediaSource2;
import app.util.NaturalOrderString;

import java.util.ArrayList;

public final class SourceOptionClickListener implements View.OnClickListener {
    // 0: callback is a StreamQualityCallback, otherwise a SerieStreamCallbacks
    public final int mode;
    public final CastHelper.CastCallback callback;
    public final ArrayList items;
    public final int position;
    /**
     * The type depends on mode: a MediaSource2 in mode 0, otherwise a HomeData.
     */
    public final Object extra;
    public final Dialog dialog;

    public SourceOptionClickListener(int position, int mode, Dialog dialog, CastHelper.CastCallback callback, Object extra, ArrayList items) {
        this.mode = mode;
        this.callback = callback;
        this.items = items;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StreamSheetHost.StreamSheetCallbacks holder = ((StreamQualityCallback) this.callback).callbacks;
                // callback and extra must match mode, or the casts throw ClassCastException;
                // position must be valid in items.
                ViewUtils.playInWebCast(holder.host.context, ((NaturalOrderString) this.items.get(this.position)).label, (MediaSource2) this.extra, holder.host.settings);
                this.dialog.hide();
                return;
            default:
                SerieStreamCallbacks streamCallbacks = (SerieStreamCallbacks) this.callback;
                ViewUtils.playInWebCast(streamCallbacks.holder.handler.fragment.context, ((NaturalOrderString) this.items.get(this.position)).label, (MediaSource2) ((HomeData) this.extra).getSources().get(0), streamCallbacks.holder.handler.fragment.userSettings);
                this.dialog.hide();
                return;
        }
    }
}
