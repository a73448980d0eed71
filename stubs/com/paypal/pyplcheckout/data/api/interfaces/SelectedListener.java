// Stand-in for the PayPal checkout SDK's card task listener, which no registry serves: only the member
// the first commit's callback implements.
package com.paypal.pyplcheckout.data.api.interfaces;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public interface SelectedListener {
    void onTaskCompleted(CardUiModel cardUiModel);
}
