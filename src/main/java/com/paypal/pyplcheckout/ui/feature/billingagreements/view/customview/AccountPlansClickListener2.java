/*
 * On a kind 1 click, HomeFragment2's plans dialog is opened with the plansResponse the fragment
 * holds at that moment. Every other kind leaves the click unhandled.
 */
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;
import app.home.HomeFragment2;

/** Click dispatcher; kind 1 (HomeFragment2): the drawer's account entry shows the plans. */
public final class AccountPlansClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AccountPlansClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // The static helper takes the fragment and its plansResponse separately; the field
                // is read on each click, not captured when the listener is made.
                HomeFragment2.showPlansDialog(fragment, fragment.plansResponse);
                break;
            }
            default:
                break;
        }
    }
}
