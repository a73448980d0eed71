package app.ads;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.player2.StreamSelectionCallback;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * The webCast button of the player sheet opened for a stream's only quality (kind 1: a history entry's
 * stream): plays the first quality in Web Video Caster, then hides the sheet.
 */
public final class CastQualityClickListener2 implements View.OnClickListener {
    public final StreamSelectionCallback owner;
    public final ArrayList qualities;
    public final HomeData source;
    public final Dialog dialog;
    public final int kind;

    public CastQualityClickListener2(StreamSelectionCallback owner, ArrayList qualities, HomeData source, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.source = source;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.playInWebCast(owner.parent.handler.fragment.context, ((NaturalOrderString) qualities.get(0)).label, source.getMedia().get(0), owner.parent.handler.fragment.userSettings);
        dialog.hide();
    }
}
