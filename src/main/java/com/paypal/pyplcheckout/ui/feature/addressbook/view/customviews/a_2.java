/*
 * For kind 1, reacts to a SubscriptionStatus on HomeFragment2. Only the exact status "expired"
 * starts getStripeStatus on ApiRequest.background, and its result goes to
 * SubscriptionEndedRedirectSubscriber on the main thread. Any other status, and any other kind,
 * does nothing.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;
import app.home.SubscriptionEndedRedirectSubscriber;
import app.schedulers.ApiRequest;

import subscription.SubscriptionStatus;

import threading.SchedulerFactory;

/** Observer dispatcher; kind 1 (HomeFragment2): an expired Stripe subscription is ended, then the app restarts. */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Calling equals on the literal means a null status simply doesn't match, instead
                // of throwing. The match is case-sensitive, so "Expired" is ignored.
                if ("expired".equals(((SubscriptionStatus) value).getStatus())) {
                    // The request runs on ApiRequest.background, and observeOn delivers its result
                    // on the main thread, where the subscriber receives it with the fragment.
                    fragment.subscriptionRepository.api.getStripeStatus().subscribeOn(ApiRequest.background)
                            .observeOn(SchedulerFactory.mainThread()).subscribe(new SubscriptionEndedRedirectSubscriber(fragment));
                }
                break;
            }
            default:
                break;
        }
    }
}
