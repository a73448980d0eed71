/*
 * Reads two typed Parcelable extras from an Intent: a Media under "movie" and a
 * BacsMandateConfirmationResult under "extra_activity_result". Each read gives null when the extra
 * is absent.
 */
package app.listeners;

import android.content.Intent;

import com.galvotix.data.local.entity.Media;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationResult;

public final class IntentExtras {

    public static Object getMovieExtra(Intent intent) {
        return intent.getParcelableExtra("movie", Media.class);
    }

    public static Object getActivityResultExtra(Intent intent) {
        return intent.getParcelableExtra("extra_activity_result", BacsMandateConfirmationResult.class);
    }
}
