package com.galvotix.ui.payment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.schedulers.ApiRequest;
import app.ui.actions.ClickDispatcher;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.model.plans.Plan;

import io.reactivex.Observable;

import payments.PaymentResult;
import status.SubscriptionStatus;
import threading.SchedulerFactory;

/**
 * A plan's checkout: the payment provider approves, the backend subscribes the account, and the
 * result shows as the success dialog or the error layout (ids loader, error_layout, error_text).
 */
public abstract class CheckoutActivity extends AppCompatActivity {

    public static int REQUEST_CODE;
    public Plan plan;
    /** The result's error layout and loader, as the payment result's observers reach them. */
    public Binding binding;
    public final MutableLiveData<PaymentResult> paymentResult = new MutableLiveData<>();
    protected App app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplication();
        plan = getIntent().getParcelableExtra(PaymentDetails.ARG_PLAN);
        paymentResult.observe(this, this::onPaymentResult);
    }

    /** Shows the plan and starts the checkout from the pay button. */
    protected void bind(TextView planName, View pay) {
        binding = new Binding(this);
        planName.setText(plan.getName());
        pay.setOnClickListener(v -> {
            findViewById(R.id.error_layout).setVisibility(View.GONE);
            findViewById(R.id.loader).setVisibility(View.VISIBLE);
            pay();
        });
    }

    protected abstract void pay();

    /** The result views as the observers name them: error_layout (also failureView) and the loader (also loadingView, progressBar). */
    public static final class Binding {
        public final View errorLayout;
        public final View failureView;
        public final View loader;
        public final View loadingView;
        public final View progressBar;

        Binding(AppCompatActivity activity) {
            errorLayout = failureView = activity.findViewById(R.id.error_layout);
            loader = loadingView = progressBar = activity.findViewById(R.id.loader);
        }
    }

    protected void failed(String message) {
        paymentResult.setValue(new PaymentResult(PaymentResult.Status.ERROR, message));
    }

    /** Subscribes through the backend with what the provider approved. */
    protected void subscribe(Observable<SubscriptionStatus> request) {
        request.subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(status -> paymentResult.setValue(new PaymentResult(
                                status.getStatus() != null && status.getStatus() == 1 ? PaymentResult.Status.SUCCESS : PaymentResult.Status.ERROR, null)),
                        e -> failed(e.getMessage()));
    }

    // Every status other than SUCCESS takes the error path; the loader is hidden in both paths.
    private void onPaymentResult(PaymentResult result) {
        findViewById(R.id.loader).setVisibility(View.GONE);
        View errorLayout = findViewById(R.id.error_layout);
        if (result.status == PaymentResult.Status.SUCCESS) {
            errorLayout.setVisibility(View.GONE);
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_success_payment);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickDispatcher(this, 3));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new androidx.mediarouter.app.PaymentSuccessCloseClickListener(this, 3));
            dialog.show();
            return;
        }
        errorLayout.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.error_text)).setText(result.message != null ? result.message : getString(R.string.payment_failed));
    }
}
