/*
 * Looks up the forgotten-password screen's views once, by id, from an already inflated root; bind
 * does no inflating, so the root must be that layout.
 */
package wb;

import android.view.View;
import android.widget.EditText;

import com.galvotix.R;

/** The views of the forgotten-password screen (activity_password_forget). */
public class ActivityPasswordForgetBinding {

    private final View root;
    public final View resetForm;
    public final EditText emailInput;
    public final View sendButton;
    public final View successView;
    public final View loader;

    private ActivityPasswordForgetBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, and the field then stays null.
        resetForm = root.findViewById(R.id.reset_form);
        emailInput = root.findViewById(R.id.email_input);
        sendButton = root.findViewById(R.id.forgot_password_button);
        successView = root.findViewById(R.id.success_view);
        loader = root.findViewById(R.id.loader);
    }

    public static ActivityPasswordForgetBinding bind(View root) {
        return new ActivityPasswordForgetBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
