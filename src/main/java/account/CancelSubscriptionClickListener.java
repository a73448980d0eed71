package account;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.schedulers.ApiRequest;
import app.util.ViewUtils;

import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.remote.ApiInterface;
import com.galvotix.ui.splash.SplashActivity;

import threading.SchedulerFactory;

/**
 * Confirms the cancel: the subscription is ended with the provider it was paid through (PayPal
 * unless the type is exactly "stripe"), then the app restarts at the splash screen.
 */
public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionHelper helper;
    public final UserAuthInfo authInfo;
    public final Dialog dialog;

    public CancelSubscriptionClickListener(SubscriptionHelper helper, UserAuthInfo authInfo, Dialog dialog) {
        this.helper = helper;
        this.authInfo = authInfo;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ApiInterface api = helper.api;
        (("stripe".equals(authInfo.getType())) ? api.getStripeStatus() : api.getPaypalStatus())
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(user -> {
                    ViewUtils.showToast(helper.context, "You Subscription has ended !");
                    helper.context.startActivity(new Intent(helper.context, SplashActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }, e -> ViewUtils.showToast(helper.context, e.getMessage()));
        // The dialog closes as soon as the request is sent, without waiting for its result.
        dialog.dismiss();
    }
}
