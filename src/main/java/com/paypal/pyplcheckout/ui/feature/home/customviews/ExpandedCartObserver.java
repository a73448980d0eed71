/*
 * Observer that forwards a Boolean change to one of two static expand handlers. Kind 0 treats the
 * container as the expanded cart details view; any other kind treats it as the shipping view.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

// Forwards each change to the view selected by kind.
public final class ExpandedCartObserver implements Observer {
    public final int kind;
    /**
     * Typed as ViewGroup and cast down per case, so it must be the subclass that matches the kind.
     */
    public final ViewGroup container;

    public ExpandedCartObserver(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.container = viewGroup;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalExpandedCartDetails.onExpandedChanged((PayPalExpandedCartDetails) this.container, (Boolean) obj);
                return;
            default:
                ShippingView.onExpandedChanged((ShippingView) this.container, (Boolean) obj);
                return;
        }
    }
}
