package app.ads;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.player2.StreamSelectionCallback;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * The mxPlayer button of the player sheet opened for a picked quality (kind 2: a resolved stream of a
 * history entry): plays the quality at index in MX Player, then hides the sheet.
 */
public final class IndexedDialogActionListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Dialog dialog;
    public final StreamSelectionCallback owner;
    public final HomeData source;
    public final ArrayList qualities;

    public IndexedDialogActionListener(int index, int kind, Dialog dialog, StreamSelectionCallback owner, HomeData source, ArrayList qualities) {
        this.index = index;
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.playInMxPlayer(owner.parent.handler.fragment.context, ((NaturalOrderString) qualities.get(index)).label, source.getMedia().get(0));
        dialog.hide();
    }
}
