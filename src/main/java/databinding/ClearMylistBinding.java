/*
 * Holds the clear-My-List dialog's root and its two buttons, found by id in a view the caller has
 * already inflated; getRoot returns that view.
 */
package databinding;

import android.view.View;

import com.galvotix.R;

/** The clear-My-List dialog (clear_mylist): its confirm and cancel buttons. */
public final class ClearMylistBinding {

    public final View root;
    public final View confirmButton;
    public final View cancelButton;

    public ClearMylistBinding(View root) {
        this.root = root;
        confirmButton = root.findViewById(R.id.bt_getcode);
        cancelButton = root.findViewById(R.id.bt_close);
    }

    public View getRoot() {
        return root;
    }
}
