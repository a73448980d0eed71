/*
 * On a kind 1 click, opens HomeFragment2's plans dialog with the fragment's plansResponse. Any
 * other kind is ignored.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;
import app.home.HomeFragment2;

/** Click dispatcher; kind 1 (HomeFragment2): the drawer's account entry shows the plans. */
public final class AccountPlansClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AccountPlansClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // plansResponse is read when the click happens, not when the listener is built, so
                // the dialog gets whatever value the fragment holds at that moment.
                HomeFragment2.showPlansDialog(fragment, fragment.plansResponse);
                break;
            }
            default:
                break;
        }
    }
}
