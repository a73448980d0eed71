/*
 * Runs a PayPal checkout for the plan that CheckoutActivity loaded. The pay button, wired by bind,
 * calls pay, which starts PayPal with the client id from settings and the plan's price and
 * currency. An approved order id goes to the backend with the plan id through subscribe. An error
 * message goes to failed. Both paths end in CheckoutActivity's result handling.
 */
package com.galvotix.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvotix.R;
import com.paypal.checkout.PayPalCheckout;

/** PayPal checkout of a plan: the buyer approves an order for its price, the backend subscribes with it. */
public class PaymentPaypal extends CheckoutActivity {

    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_paypal);
        // The layout must be set before these lookups and before bind, which finds error_layout
        // and loader through the activity.
        binding = new Binding(findViewById(R.id.payment_paypal_root));
        bind(binding.planName, binding.pay);
    }

    @Override
    protected void pay() {
        PayPalCheckout.startCheckout(app.settingsManager.getSettings().getPaypalClientId(), plan.getPrice(), plan.getCurrency(),
                new PayPalCheckout.Callback() {
                    @Override
                    public void onApprove(String orderId) {
                        // The backend receives the approved order id, not an amount, together with
                        // the plan id.
                        subscribe(app.apiServices.api.subscribePaypal(orderId, plan.getId()));
                    }

                    @Override
                    public void onError(String message) {
                        failed(message);
                    }
                });
    }

    public static final class Binding {
        public final TextView planName;
        public final Button pay;
        public final View loader;
        public final View errorLayout;
        public final TextView errorText;

        Binding(View root) {
            planName = root.findViewById(R.id.plan_name);
            pay = root.findViewById(R.id.pay);
            loader = root.findViewById(R.id.loader);
            errorLayout = root.findViewById(R.id.error_layout);
            errorText = root.findViewById(R.id.error_text);
        }
    }
}
