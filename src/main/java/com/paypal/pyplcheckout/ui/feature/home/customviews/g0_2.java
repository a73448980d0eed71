/*
 * Reacts to LiveData emissions for three targets, chosen by kind. Kinds 0 and 1 delegate to static
 * helpers on the target's class. The default kind, which d0_2 registers with kind 2, tells the
 * user the subscription has ended, starts SplashActivity and finishes the settings screen.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.applovin.impl.sv_2;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.ui.settings.SettingsActivity;
import com.galvotix.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;

import toast.SafeToast;

public final class g0_2 implements Observer {
    public final int kind;
    public final KeyEvent.Callback target;

    public g0_2(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0:
                PayPalPoliciesAndRightsLinkView.g((PayPalPoliciesAndRightsLinkView) callback, (Boolean) obj);
                return;
            case 1:
                PayPalPoliciesView.a((PayPalPoliciesView) callback, (UserState) obj);
                return;
            default:
                // The auth details are not read, so any emission, whatever its content, leads to
                // the message and the restart.
                UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
                SettingsActivity activity = (SettingsActivity) callback;

                // On API level 25 the message is shown through SafeToast with its own listener,
                // and all other levels use a short Toast.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {

                    SafeToast toast = SafeToast.make(activity, "You Subscription has ended !");
                    toast.setListener(new sv_2());
                    toast.show();
                } else {

                    Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }

                // The splash screen is started first, and finishing the settings activity then
                // removes it from the back stack.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
        }
    }
}
