/*
 * Looks up the phone sign-in screen's views by id from an already inflated root; bind does no
 * inflating.
 */
package wb;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvotix.R;

/** The views of the phone sign-in screen (activity_phone_verification). */
public class ActivityPhoneVerificationBinding {

    private final View root;
    public final EditText countryCodeInput;
    public final EditText numberInput;
    public final View sendCodeButton;
    public final View verifyButton;
    public final View resendButton;
    public final TextView timerText;

    private ActivityPhoneVerificationBinding(View root) {
        this.root = root;
        // Each lookup returns null for an id missing from the layout, so a layout without one of
        // these views leaves that field null.
        countryCodeInput = root.findViewById(R.id.country_code_input);
        // The number field also takes the sent code: VerifyClickListener reads the code from it.
        numberInput = root.findViewById(R.id.number_input);
        sendCodeButton = root.findViewById(R.id.send_code_button);
        verifyButton = root.findViewById(R.id.verify_button);
        resendButton = root.findViewById(R.id.resend_button);
        timerText = root.findViewById(R.id.timer_text);
    }

    public static ActivityPhoneVerificationBinding bind(View root) {
        return new ActivityPhoneVerificationBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
