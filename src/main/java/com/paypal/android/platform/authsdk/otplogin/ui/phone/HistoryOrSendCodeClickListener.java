/*
 * Serves two screens through kind. Kind 2 on HomeFragment2 opens ViewUtils.showList with the
 * continue-watching title and the fragment's homeController. Kind 4 on PhoneAuthActivity starts
 * Firebase phone-number verification for the typed number. Other kinds do nothing.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

import app.home.HomeFragment2;
import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.ui.users.PhoneAuthActivity;
import com.galvotix.ui.users.PhoneAuthCallbacks;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

/**
 * Click dispatcher; kind 2 (HomeFragment2): the whole continue-watching history in a sheet; kind 4
 * (PhoneAuthActivity): send a code to the number typed.
 */
public final class HistoryOrSendCodeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HistoryOrSendCodeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 home = (HomeFragment2) target;
                ViewUtils.showList(home.requireActivity(), home.getString(R.string.continue_watching), home.homeController);
                break;
            }
            case 4: {
                PhoneAuthActivity activity = (PhoneAuthActivity) target;
                // The country code text and the number text are joined with nothing between them.
                // For example, "+1" and "5550100" give "+15550100".
                String phoneNumber = activity.binding.countryCodeInput.getText().toString()
                        + activity.binding.numberInput.getText().toString();
                // The number and a new PhoneAuthCallbacks are stored on the activity before the
                // request starts, so both are in place before verification can call back.
                activity.sentNumber = phoneNumber;
                activity.callbacks = new PhoneAuthCallbacks(activity);
                // Firebase sends the code with a 60-second timeout. Passing the activity ties the
                // request to that activity's lifecycle.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, activity,
                        activity.callbacks);
                break;
            }
            default:
                break;
        }
    }
}
