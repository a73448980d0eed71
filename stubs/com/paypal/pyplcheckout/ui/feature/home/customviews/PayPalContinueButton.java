// Stand-in for the PayPal SDK's continue button, which no registry serves: only the members this app's dispatchers call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import kotlin.jvm.functions.Function0;

public class PayPalContinueButton extends FrameLayout {

    public PayPalContinueButton(Context context) {
        super(context);
    }

    /** The button takes each enabled state it is told of. */
    public static void d(PayPalContinueButton button, Boolean enabled) {
        button.setEnabled(enabled);
    }

    /** The button shows while it is told true. */
    public static void b(PayPalContinueButton button, Boolean shown) {
        button.setVisibility(shown ? VISIBLE : GONE);
    }

    public UserAgreementTextState userAgreementText;

    /** The button keeps the user agreement text state it is told of. */
    public static void onUserAgreementTextChanged(PayPalContinueButton button, UserAgreementTextState state) {
        button.userAgreementText = state;
    }

    /** The checkout's negative dialog button: with no checkout here, there is no transition to log. */
    public static void h(PEnums.TransitionName transition, String reason, DialogMaker dialog) {
    }

    /** A tap on a checkout dialog's button: with no checkout there is no transition to log; its action runs. */
    public static void e(PEnums.TransitionName transition, String reason, String detail, Function0<?> action, View view) {
        action.invoke();
    }
}
