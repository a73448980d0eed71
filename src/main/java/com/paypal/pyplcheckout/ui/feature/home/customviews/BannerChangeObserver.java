package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

import app.home.HomeFragment2;

import panels.ChainHost;

import com.galvotix.data.model.status.StatusResponse;

// Forwards each change to the callback selected by kind.
public final class BannerChangeObserver implements Observer {
    /**
     * kind 0 takes a banner view with a Boolean, 1 a HomeFragment2 with the status check's StatusResponse, and any
     * other value a ChainHost with a PagedList.
     */
    public final int kind;
    public final Object target;

    public BannerChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PayPalTopBannerView.onBannerVisibilityChanged((PayPalTopBannerView) obj2, (Boolean) obj);
                return;
            case 1:
                StatusResponse regionChange = (StatusResponse) obj;
                HomeFragment2 homeFragment2 = (HomeFragment2) obj2;
                // Both branches store the same values.
                if (regionChange.getStatus().getCode().intValue() == Integer.parseInt(homeFragment2.pendingDeepLink)) {
                    // Each putString is applied separately, and the pending title key is written
                    // before "brx".
                    homeFragment2.prefsEditor.putString(homeFragment2.pendingTitle, homeFragment2.pendingImageUrl).apply();
                    homeFragment2.prefsEditor.putString("brx", regionChange.getValue()).apply();
                } else {
                    homeFragment2.prefsEditor.putString(homeFragment2.pendingTitle, homeFragment2.pendingImageUrl).apply();
                    homeFragment2.prefsEditor.putString("brx", regionChange.getValue()).apply();
                }
                return;
            default:
                PagedList actionChain = (PagedList) obj;
                ChainHost chainHost = (ChainHost) obj2;
                chainHost.binding.progressLayout.bind(actionChain);
                return;
        }
    }
}
