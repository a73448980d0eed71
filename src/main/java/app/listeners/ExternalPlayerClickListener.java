package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.media.net.CastHelper;
import app.model.MediaSource2;
import app.playback.listeners.StreamQualityCallback;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * The Web Video Caster button of an episode's player sheet (kind 1, the stream sheet's): plays the
 * quality picked at index with the settings' User-Agent, then hides the sheet.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;
    public final CastHelper.CastCallback callback;
    public final Object item;
    public final ArrayList links;

    public ExternalPlayerClickListener(int index, int kind, Dialog dialog, CastHelper.CastCallback callback, Object item, ArrayList links) {
        this.index = index;
        this.dialog = dialog;
        this.callback = callback;
        this.item = item;
        this.links = links;
    }

    @Override
    public void onClick(View view) {
        StreamQualityCallback presenter = (StreamQualityCallback) callback;
        ViewUtils.playInWebCast(presenter.owner.host.context, ((NaturalOrderString) links.get(index)).label, (MediaSource2) item,
                presenter.owner.host.settings);
        dialog.hide();
    }
}
