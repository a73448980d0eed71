package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;
import app.player2.SerieStreamCallbacks;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/** The VLC button of the player sheet for a history entry's picked quality: plays it in VLC, then hides the sheet. */
public final class HistoryVlcClickListener implements View.OnClickListener {
    public final SerieStreamCallbacks owner;
    public final ArrayList links;
    public final int which;
    public final HomeData source;
    public final Dialog dialog;

    public HistoryVlcClickListener(SerieStreamCallbacks owner, ArrayList links, int which, HomeData source, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.which = which;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.playInVlc(owner.holder.handler.fragment.context, ((NaturalOrderString) links.get(which)).label, source.getMedia().get(0));
        dialog.hide();
    }
}
