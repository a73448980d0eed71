package qn;

import android.view.View;

import com.galvotix.ui.users.PhoneAuthActivity;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

/** Kind 1: sends the code again to the number, with the resend token of the last send. */
public final class PhoneActionListener implements View.OnClickListener {
    public final int kind;
    public final PhoneAuthActivity activity;
    public final String phoneNumber;

    public PhoneActionListener(int kind, PhoneAuthActivity activity, String phoneNumber) {
        this.kind = kind;
        this.activity = activity;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View view) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, activity,
                activity.callbacks, activity.resendToken);
    }
}
