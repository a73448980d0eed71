/*
 * Turns each LiveData update into a call on a HomeContentObserver built around the stored
 * HomeFragment2. Kinds other than 1 drop every value.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.data.HomeData;
import app.home.HomeContentObserver;
import app.home.HomeFragment2;

/** Observer dispatcher; kind 1 (HomeFragment2): each home list loaded fills the home screen's rows. */
public final class HomeListLoadObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public HomeListLoadObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                // A new HomeContentObserver is created for each update, so nothing carries over
                // between values. The value must be a HomeData.
                new HomeContentObserver((HomeFragment2) target).onNext((HomeData) value);
                break;
            default:
                break;
        }
    }
}
