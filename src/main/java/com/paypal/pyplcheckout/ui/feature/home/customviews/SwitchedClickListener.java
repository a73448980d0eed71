/*
 * Turns a View click into one of three actions chosen by the kind given at construction: a
 * continue button's click handler, opening a genre panel's spinner by replaying a click on it, or
 * a back press on the settings screen.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

import com.galvotix.ui.settings.SettingsActivity;

import panels.GenresPanel;

// Forwards each click to the callback selected by kind.
public final class SwitchedClickListener implements View.OnClickListener {
    /**
     * 0 and 1 are tested; every other value triggers the back press.
     */
    public final int kind;
    public final Object target;

    public SwitchedClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PayPalContinueButton$initEvents$4.handleClick((PayPalContinueButton) obj, view);
                return;
            case 1:
                ((GenresPanel) obj).binding.genreSpinner.performClick();
                return;
            default:
                ((SettingsActivity) obj).onBackPressed();
                return;
        }
    }
}
