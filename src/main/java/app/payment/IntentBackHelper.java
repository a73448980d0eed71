/*
 * Static wrappers for two newer Android APIs: registering an OnBackInvokedCallback, and reading
 * typed Parcelable args from an Intent.
 */
package app.payment;

import android.content.Intent;
import android.window.OnBackInvokedDispatcher;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract;

import android.window.OnBackInvokedCallback;

public final class IntentBackHelper {
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // 0XF4240 is 1000000, the value of OnBackInvokedDispatcher.PRIORITY_OVERLAY.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0XF4240, callback);
    }

    public static Object getExtraArgs(Intent intent) {
        // The class-typed getParcelableExtra overload needs API 33. It returns null when the extra
        // is absent.
        return intent.getParcelableExtra("extra_activity_args", BacsMandateConfirmationContract.Args.class);
    }
}
