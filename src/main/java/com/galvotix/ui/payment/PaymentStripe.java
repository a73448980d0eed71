package com.galvotix.ui.payment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.schedulers.ApiRequest;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.model.plans.Plan;
import com.galvotix.ui.splash.SplashActivity;
import com.stripe.android.Stripe;

import payments.PaymentResult;
import threading.SchedulerFactory;

/** Card checkout of a plan: Stripe turns the card into a token, the backend subscribes with it. */
public class PaymentStripe extends AppCompatActivity {

    public Binding binding;
    public Plan plan;
    public final MutableLiveData<PaymentResult> paymentResult = new MutableLiveData<>();
    private App app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_stripe);
        binding = new Binding(findViewById(R.id.payment_stripe_root));
        app = (App) getApplication();
        plan = getIntent().getParcelableExtra(PaymentDetails.ARG_PLAN);
        binding.planName.setText(plan.getName());
        paymentResult.observe(this, this::onPaymentResult);
        binding.pay.setOnClickListener(v -> pay());
    }

    private void pay() {
        binding.errorLayout.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        // The expiry is typed as MM/YY; a malformed one is sent as 0 and left for Stripe to refuse.
        String[] expiry = binding.cardExpiry.getText().toString().split("/");
        int month = expiry.length == 2 && expiry[0].trim().matches("\\d+") ? Integer.parseInt(expiry[0].trim()) : 0;
        int year = expiry.length == 2 && expiry[1].trim().matches("\\d+") ? Integer.parseInt(expiry[1].trim()) : 0;
        new Stripe(this, app.settingsManager.getSettings().getStripePublishableKey()).createCardToken(
                binding.cardNumber.getText().toString(), month, year, binding.cardCvc.getText().toString(),
                new Stripe.ApiResultCallback<String>() {
                    @Override
                    public void onSuccess(String token) {
                        subscribe(token);
                    }

                    @Override
                    public void onError(Exception e) {
                        paymentResult.setValue(new PaymentResult(PaymentResult.Status.ERROR, e.getMessage()));
                    }
                });
    }

    private void subscribe(String token) {
        app.apiServices.api.subscribeStripe(token, plan.getId())
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(status -> paymentResult.setValue(new PaymentResult(
                                status.getStatus() != null && status.getStatus() == 1 ? PaymentResult.Status.SUCCESS : PaymentResult.Status.ERROR, null)),
                        e -> paymentResult.setValue(new PaymentResult(PaymentResult.Status.ERROR, e.getMessage())));
    }

    // Every status other than SUCCESS takes the error path; the loader is hidden in both paths.
    private void onPaymentResult(PaymentResult result) {
        binding.loader.setVisibility(View.GONE);
        if (result.status == PaymentResult.Status.SUCCESS) {
            binding.errorLayout.setVisibility(View.GONE);
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_payment);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(v -> {
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            });
            dialog.show();
            return;
        }
        binding.errorLayout.setVisibility(View.VISIBLE);
        binding.errorText.setText(result.message != null ? result.message : getString(R.string.payment_failed));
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
