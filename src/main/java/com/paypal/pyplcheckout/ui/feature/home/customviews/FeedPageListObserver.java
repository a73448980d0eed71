/*
 * Forwards LiveData changes to one of three targets, chosen by the integer kind fixed at
 * construction. Each change casts the stored target and the emitted value to the types that kind
 * expects, then hands them on. Kind 0 and kind 1 have their own branches, and every other kind
 * falls to the default branch. A target or value of the wrong type for its kind throws
 * ClassCastException at the cast.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;

import feed.FeedBinder;
import androidx.paging.PagedList;

public final class FeedPageListObserver implements Observer {
    public final int kind;
    public final Object target;

    public FeedPageListObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PayPalContinueButton.b((PayPalContinueButton) obj2, (Boolean) obj);
                return;
            // The emitted paged list replaces whatever list the binder's adapter held before, so
            // the adapter's list always follows the latest emission.
            case 1:
                PagedList actionChain = (PagedList) obj;
                ((FeedBinder) obj2).adapter.submitList(actionChain);
                return;
            // Any kind other than 0 or 1 lands here, so this branch is the catch-all for the third
            // use.
            default:
                PYPLAddCardFragment.o((PYPLAddCardFragment) obj2, (AddCardAlertViewState) obj);
                return;
        }
    }
}
