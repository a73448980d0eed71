package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import app.ui.actions.ClickDispatcher;

/** Click dispatcher; kind 4 (a checkout screen): the success dialog's button, as the checkout's own (ClickDispatcher). */
public final class PaymentStartWatchingClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PaymentStartWatchingClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            new ClickDispatcher(target, 3).onClick(view);
        }
    }
}
