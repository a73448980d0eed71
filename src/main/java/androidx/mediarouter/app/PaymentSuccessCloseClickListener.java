package androidx.mediarouter.app;

import android.app.Activity;
import android.view.View;

/** Click dispatcher; kind 3 (the payment success dialog's close): the payment screen finishes. */
public final class PaymentSuccessCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PaymentSuccessCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((Activity) target).finish();
        }
    }
}
