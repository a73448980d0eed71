/*
 * Turns the typed code into a Firebase phone credential and signs in with it; success hands on to
 * PhoneAuthActivity.fetchUserInfo, and failure shows a toast. The activity's verificationId must
 * already be set, since only it ties the code to the number it was sent to.
 */
package ve;

import android.view.View;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.ui.users.PhoneAuthActivity;
import com.google.firebase.auth.PhoneAuthProvider;

/** Kind 0: signs in with the code typed into the number field for the code that was sent. */
public final class VerifyClickListener implements View.OnClickListener {
    public final int kind;
    public final PhoneAuthActivity activity;
    public final String phoneNumber;

    public VerifyClickListener(int kind, PhoneAuthActivity activity, String phoneNumber) {
        this.kind = kind;
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View view) {
        // Trimmed, so spaces typed around the code don't make it wrong.
        String code = activity.binding.numberInput.getText().toString().trim();
        activity.auth.signInWithCredential(PhoneAuthProvider.getCredential(activity.verificationId, code))
                .addOnCompleteListener(activity, task -> {
                    if (task.isSuccessful()) {
                        PhoneAuthActivity.fetchUserInfo(activity);
                    } else {
                        Toast.makeText(activity, R.string.invalid_code, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
