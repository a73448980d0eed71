package com.galvotix.ui.payment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.schedulers.ApiRequest;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.model.plans.Plan;
import com.galvotix.ui.splash.SplashActivity;
import com.paypal.checkout.PayPalCheckout;

import payments.PaymentResult;
import threading.SchedulerFactory;

/** PayPal checkout of a plan: the buyer approves an order for its price, the backend subscribes with it. */
public class PaymentPaypal extends AppCompatActivity {

    public Binding binding;
    public Plan plan;
    public final MutableLiveData<PaymentResult> paymentResult = new MutableLiveData<>();
    private App app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_paypal);
        binding = new Binding(findViewById(R.id.payment_paypal_root));
        app = (App) getApplication();
        plan = getIntent().getParcelableExtra(PaymentDetails.ARG_PLAN);
        binding.planName.setText(plan.getName());
        paymentResult.observe(this, this::onPaymentResult);
        binding.pay.setOnClickListener(v -> pay());
    }

    private void pay() {
        binding.errorLayout.setVisibility(View.GONE);
        binding.loader.setVisibility(View.VISIBLE);
        PayPalCheckout.startCheckout(app.settingsManager.getSettings().getPaypalClientId(), plan.getPrice(), plan.getCurrency(),
                new PayPalCheckout.Callback() {
                    @Override
                    public void onApprove(String orderId) {
                        subscribe(orderId);
                    }

                    @Override
                    public void onError(String message) {
                        paymentResult.setValue(new PaymentResult(PaymentResult.Status.ERROR, message));
                    }
                });
    }

    private void subscribe(String orderId) {
        app.apiServices.api.subscribePaypal(orderId, plan.getId())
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
