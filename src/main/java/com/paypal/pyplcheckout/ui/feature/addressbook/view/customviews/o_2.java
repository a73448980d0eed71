/*
 * For kind 4, shows a subscription-ended message, starts SplashActivity and finishes the host
 * activity, so the app starts over at the splash screen. The emitted value is never read, so any
 * emission does this.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;
import app.util.ViewUtils;

import com.galvotix.ui.splash.SplashActivity;

/** Observer dispatcher; kind 4 (HomeFragment2): the ended PayPal subscription is reported and the app restarts at the splash screen. */
public final class o_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) target;
                ViewUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this branch must run while it still is.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
            default:
                break;
        }
    }
}
