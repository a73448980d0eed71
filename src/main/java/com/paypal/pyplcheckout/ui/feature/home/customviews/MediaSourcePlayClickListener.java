/*
 * Handles a view click by one of two actions, chosen by kind. Kind 0 passes the four stored values
 * and the clicked view to a static helper. Any other kind starts playback through
 * ViewUtils.startPlayer, using the context, media and settings manager held by the owner helper,
 * and then dismisses the stored dialog. The fields are untyped so that one class can serve both
 * uses, and each branch casts them, so a mismatched type throws only when the click happens.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

import kotlin.jvm.functions.Function0;

import app.model.MediaSource2;
import app.util.ViewUtils;
import app.listeners.DetailsActivityHelper;

public final class MediaSourcePlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final String text;
    public final Object firstArg;
    public final Object dialog;

    public MediaSourcePlayClickListener(int kind, String text, Object owner, Object firstArg, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.firstArg = firstArg;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                PayPalContinueButton.e((PEnums.TransitionName) owner, text, (String) firstArg, (Function0) dialog, view);
                return;
            default:
                DetailsActivityHelper commentViewModel = (DetailsActivityHelper) owner;
                // The dialog is dismissed only after startPlayer returns, so an exception thrown
                // while starting leaves the dialog open. The trailing true is passed through
                // unchanged.
                ViewUtils.startPlayer(commentViewModel.context, text, commentViewModel.media, commentViewModel.settingsManager, (MediaSource2) firstArg, true);
                ((Dialog) dialog).dismiss();
                return;
        }
    }
}
