/*
 * For kind 3, looks at each SubscriptionStatus sent to HomeFragment2. When it is exactly
 * "expired", getPaypalStatus is fetched off the main thread and its result is handed to
 * SubscriptionEndObserver on the main thread. Other statuses and kinds are left alone.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;
import app.home.SubscriptionEndObserver;
import app.schedulers.ApiRequest;

import subscription.SubscriptionStatus;

import threading.SchedulerFactory;

/** Observer dispatcher; kind 3 (HomeFragment2, no payment type): an expired subscription is ended, then the app restarts. */
public final class b_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // The literal is on the left, so a null status does not throw and counts as not
                // expired. The comparison is case-sensitive.
                if ("expired".equals(((SubscriptionStatus) value).getStatus())) {
                    // subscribeOn moves the request onto ApiRequest.background; observeOn brings
                    // the result back to the main thread for SubscriptionEndObserver.
                    fragment.subscriptionRepository.api.getPaypalStatus().subscribeOn(ApiRequest.background)
                            .observeOn(SchedulerFactory.mainThread()).subscribe(new SubscriptionEndObserver(fragment));
                }
                break;
            }
            default:
                break;
        }
    }
}
