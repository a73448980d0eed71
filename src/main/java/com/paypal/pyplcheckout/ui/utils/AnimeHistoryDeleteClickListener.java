/*
 * On click, hands the removal to a new StreamClickListener2 built from the target and the anime,
 * then dismisses the dialog. Only kind 2 acts.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.view.View;

import app.listeners.StreamClickListener2;

import com.galvotix.data.local.entity.Animes;

/** Click dispatcher; kind 2 (od.HistoryAdapter.HistoryViewHolder): the remove-from-history dialog's delete removes the anime's entry and closes the dialog. */
public final class AnimeHistoryDeleteClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    /**
     * The caller creates and owns the dialog; this class only dismisses it.
     */
    public final Dialog dialog;
    public final int kind;

    public AnimeHistoryDeleteClickListener(Object target, Object item, Dialog dialog, int kind) {
        this.target = target;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                // The removal runs before dismiss, so an exception here leaves the dialog open.
                // The item must be an Animes.
                new StreamClickListener2(target, (Animes) item, 1).onClick(view);
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
