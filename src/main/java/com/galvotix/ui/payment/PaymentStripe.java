/*
 * Card checkout for the plan that CheckoutActivity loaded. pay reads the number, expiry and CVC
 * from the form and parses the expiry into a month and a year. It then asks Stripe, with the
 * publishable key from settings, for a card token. A token goes to the backend with the plan id
 * through subscribe, and a Stripe error's message goes to failed.
 */
package com.galvotix.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galvotix.R;
import com.stripe.android.Stripe;

/** Card checkout of a plan: Stripe turns the card into a token, the backend subscribes with it. */
public class PaymentStripe extends CheckoutActivity {

    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_stripe);
        // Lookups run under payment_stripe_root after the layout is set; bind then shows the plan
        // name and wires the pay button.
        binding = new Binding(findViewById(R.id.payment_stripe_root));
        bind(binding.planName, binding.pay);
    }

    @Override
    protected void pay() {
        // The expiry is typed as MM/YY; a malformed one is sent as 0 and left for Stripe to refuse.
        String[] expiry = binding.cardExpiry.getText().toString().split("/");
        // Worked cases: "12/27" splits into "12" and "27", giving month 12 and year 27. " 5 / 27 "
        // trims to month 5 and year 27. "1227" yields one part, so both the month and the year are
        // 0. The year keeps whatever digits were typed.
        int month = expiry.length == 2 && expiry[0].trim().matches("\\d+") ? Integer.parseInt(expiry[0].trim()) : 0;
        int year = expiry.length == 2 && expiry[1].trim().matches("\\d+") ? Integer.parseInt(expiry[1].trim()) : 0;
        // A new Stripe client is built on each tap, using the key that settings hold at that
        // moment.
        new Stripe(this, app.settingsManager.getSettings().getStripePublishableKey()).createCardToken(
                binding.cardNumber.getText().toString(), month, year, binding.cardCvc.getText().toString(),
                new Stripe.ApiResultCallback<String>() {
                    @Override
                    public void onSuccess(String token) {
                        // Only the token reaches the backend; the card fields themselves are sent
                        // to Stripe alone.
                        subscribe(app.apiServices.api.subscribeStripe(token, plan.getId()));
                    }

                    @Override
                    public void onError(Exception e) {
                        failed(e.getMessage());
                    }
                });
    }

    public static final class Binding {
        public final TextView planName;
        public final EditText cardNumber;
        public final EditText cardExpiry;
        public final EditText cardCvc;
        public final Button pay;
        public final View loader;
        public final View errorLayout;
        public final TextView errorText;

        Binding(View root) {
            planName = root.findViewById(R.id.plan_name);
            cardNumber = root.findViewById(R.id.card_number);
            cardExpiry = root.findViewById(R.id.card_expiry);
            cardCvc = root.findViewById(R.id.card_cvc);
            pay = root.findViewById(R.id.pay);
            loader = root.findViewById(R.id.loader);
            errorLayout = root.findViewById(R.id.error_layout);
            errorText = root.findViewById(R.id.error_text);
        }
    }
}
