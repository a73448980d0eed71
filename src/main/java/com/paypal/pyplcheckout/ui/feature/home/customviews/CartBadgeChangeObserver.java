/*
 * Routes each Observer change to one of three handlers chosen by the kind fixed at construction.
 * The handlers are a loading-spinner update, a toolbar counter refresh driven by a list, and a
 * browser page-state update. The target is stored as a plain Object and cast only inside the
 * matching case, so whoever builds this must pair the kind with the right target and value types,
 * or onChanged throws ClassCastException.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import androidx.lifecycle.Observer;

import com.galvotix.ui.downloadmanager.ui.browser.BrowserActivity;
import com.galvotix.ui.downloadmanager.ui.browser.WebEvents;

import app.home.HomeFragment2;

import java.util.List;

import navigation.NavMenuHelper;

// Forwards each change to the callback selected by kind.
public final class CartBadgeChangeObserver implements Observer {
    /**
     * Only 0 and 1 are tested; every other value, negatives included, falls through to the browser
     * case.
     */
    public final int kind;
    public final Object target;

    public CartBadgeChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PayPalEnterLoadingSpinner.onLoadingChanged((PayPalEnterLoadingSpinner) this.target, (Boolean) obj);
                return;
            case 1:
                List list = (List) obj;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                NavMenuHelper navMenuHelper = homeFragment2.navMenuHelper;
                navMenuHelper.items = list;
                navMenuHelper.context = null;
                int size = list.size();
                // A list of size 3 shows the counter with the text "3". An empty list hides it
                // with GONE, so it takes no toolbar space. A null list fails earlier, at size().
                if (size > 0) {
                    homeFragment2.binding.toolbar.counter.setVisibility(View.VISIBLE);
                    homeFragment2.binding.toolbar.counter.setText(String.valueOf(size));
                    return;
                }
                homeFragment2.binding.toolbar.counter.setVisibility(View.GONE);
                return;
            default:
                WebEvents.Event event = (WebEvents.Event) obj;
                BrowserActivity browserActivity = (BrowserActivity) this.target;
                // The loading flag is cleared and the menu rebuilt for every event, not just
                // PAGE_FINISHED; other events stop after the menu refresh.
                browserActivity.pageLoading = false;
                browserActivity.invalidateOptionsMenu();
                if (event == WebEvents.Event.PAGE_FINISHED) {
                    browserActivity.onPageLoaded();
                    return;
                }
                return;
        }
    }
}
