/*
 * Shows the plan passed in the launching intent under ARG_PLAN, with its name and its price, and
 * offers two buttons that open PaymentStripe or PaymentPaypal. Each checkout screen receives the
 * same plan under the same key, and CheckoutActivity.onCreate reads it back from there.
 */
package com.galvotix.ui.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;
import com.galvotix.data.model.plans.Plan;

/** The chosen plan and the ways to pay for it: Stripe (card) or PayPal. */
public class PaymentDetails extends AppCompatActivity {

    /**
     * Key under which the plan travels between this screen and both checkout activities; changing
     * it here changes what they read.
     */
    public static final String ARG_PLAN = "payment";

    public Binding binding;
    public Plan plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        // The binding looks its views up under payment_details_root, so the layout must be set
        // first.
        binding = new Binding(findViewById(R.id.payment_details_root));
        plan = getIntent().getParcelableExtra(ARG_PLAN);
        binding.planName.setText(plan.getName());
        // Price and currency are joined with one space: a price of 9.99 with currency USD shows as
        // "9.99 USD".
        binding.planPrice.setText(plan.getPrice() + " " + plan.getCurrency());
        binding.payStripe.setOnClickListener(v -> startActivity(new Intent(this, PaymentStripe.class).putExtra(ARG_PLAN, plan)));
        binding.payPaypal.setOnClickListener(v -> startActivity(new Intent(this, PaymentPaypal.class).putExtra(ARG_PLAN, plan)));
    }

    public static final class Binding {
        public final TextView planName;
        public final TextView planPrice;
        public final Button payStripe;
        public final Button payPaypal;

        Binding(View root) {
            planName = root.findViewById(R.id.plan_name);
            planPrice = root.findViewById(R.id.plan_price);
            payStripe = root.findViewById(R.id.pay_stripe);
            payPaypal = root.findViewById(R.id.pay_paypal);
        }
    }
}
