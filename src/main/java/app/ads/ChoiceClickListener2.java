package app.ads;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.data.HomeData;
import app.media.net.CastHelper;
import app.playback.listeners.SourceLoadCallback;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

/**
 * The serie quality sheet's MX Player choice: plays the picked quality of the episode (data, a
 * HomeData; callback, its SourceLoadCallback) in MX Player, then hides the sheet.
 */
public final class ChoiceClickListener2 implements View.OnClickListener {
    public final int which;
    public final int kind;
    public final Dialog dialog;
    public final CastHelper.CastCallback callback;
    public final Object data;
    public final ArrayList qualities;

    public ChoiceClickListener2(int which, int kind, Dialog dialog, CastHelper.CastCallback callback, Object data, ArrayList qualities) {
        this.which = which;
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
        this.data = data;
        this.qualities = qualities;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.playInMxPlayer(((SourceLoadCallback) callback).owner.activity, ((NaturalOrderString) qualities.get(which)).label,
                ((HomeData) data).getSources().get(0));
        dialog.hide();
    }
}
