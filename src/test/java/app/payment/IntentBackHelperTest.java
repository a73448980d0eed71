/*
 * Checks that the helper reads the Bacs mandate arguments from an intent's "extra_activity_args"
 * extra and gives null when that extra is absent.
 */
package app.payment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentBackHelperTest {
    @Test
    public void bacsArgsAreReadFromTheActivityArgsExtra() {
        Intent intent = new Intent().putExtra("extra_activity_args", new BacsMandateConfirmationContract.Args());
        assertTrue(IntentBackHelper.getExtraArgs(intent) instanceof BacsMandateConfirmationContract.Args);
        // An intent with no extras at all yields null instead of throwing.
        assertNull(IntentBackHelper.getExtraArgs(new Intent()));
    }
}
