/*
 * Reacts to LiveData emissions for five targets, chosen by kind. Kinds 0, 1 and the default
 * delegate to static helpers. Kind 2 finishes a checkout, showing a success dialog or the failure
 * view. Kind 3 checks the subscription status and, when it is expired, fetches auth details and
 * observes them with a g0_2 of kind 2. That g0_2 shows an end-of-subscription message and restarts
 * the app at the splash screen.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import com.appodeal.ads.adapters.iab.unified.PaymentStartWatchingClickListener;
import com.galvotix.R;
import com.galvotix.ui.payment.CheckoutActivity;
import com.galvotix.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

import resource.Resource;
import subscription.SubscriptionStatus;
import utils.LoginPrompt;

public final class d0_2 implements Observer {
    public final int kind;
    public final Object target;

    public d0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // Unboxing a null Boolean here throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PayPalHomeBodyContainer.b((PayPalHomeBodyContainer) obj2, booleanValue);
                return;
            case 1:
                PayPalUserAgreementTextView.f((PayPalUserAgreementTextView) obj2, (ContingencyEventsModel) obj);
                return;
            case 2:
                final Resource resource = (Resource) obj;
                final CheckoutActivity payment = (CheckoutActivity) obj2;

                // On success, both the failure view and the loading view are hidden before the
                // dialog appears. Any other status shows the failure view, hides the loading view
                // and raises the error prompt.
                if (resource.status == Resource.Status.SUCCESS) {

                    payment.binding.failureView.setVisibility(View.GONE);
                    payment.binding.loadingView.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // The dialog is not cancelable, so only the start-watching button's listener
                    // is left to act on it.
                    dialog.setCancelable(false);

                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attributes = DialogWindowHelper.createLayoutParams(window, 0);
                    WindowHelpers.copyWindowAttributes(dialog,attributes);
                    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    // The listener receives the checkout activity and kind 4.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PaymentStartWatchingClickListener(payment,4));
                    dialog.show();

                    window.setAttributes(attributes);
                } else {
                    payment.binding.failureView.setVisibility(View.VISIBLE);
                    payment.binding.loadingView.setVisibility(View.GONE);
                    LoginPrompt.showError(payment);
                }
                return;
            case 3:
                final SubscriptionStatus status = (SubscriptionStatus) obj;
                final SettingsActivity activity = (SettingsActivity) obj2;
                // Only the exact string "expired" triggers the fetch, and a null status string
                // throws NullPointerException. getAuthDetails is called before authDetailsLiveData
                // is observed, and each "expired" emission registers one more observer.
                if (status.getStatus().equals("expired")) {
                    activity.loginViewModel.getAuthDetails();

                    // A g0_2 with kind 2 runs its default branch, which shows the
                    // subscription-ended message, starts SplashActivity and finishes this
                    // activity.
                    activity.loginViewModel.authDetailsLiveData.observe(activity, new g0_2(activity, 2));

                }
                return;
            default:
                PYPLCountryPickerFragment.n((PYPLCountryPickerFragment) obj2, (CountryPickerEvent) obj);
                return;
        }
    }
}
