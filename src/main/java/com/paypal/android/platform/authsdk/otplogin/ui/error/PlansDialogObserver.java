package com.paypal.android.platform.authsdk.otplogin.ui.error;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

/** Observer dispatcher; kind 3 (HomeFragment2): once the settings are in, a signed-in user's subscribe shows the plans. */
public final class PlansDialogObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public PlansDialogObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) target;
                HomeFragment2.showPlansDialog(fragment, fragment.plansResponse);
                break;
            }
            default:
                break;
        }
    }
}
