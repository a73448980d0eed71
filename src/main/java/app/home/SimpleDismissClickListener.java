/*
 * Dismisses its dialog on click. Each of the three switch branches only calls dismiss, so kind
 * never changes what happens.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class SimpleDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    /**
     * The dialog must be non-null, since it is dismissed with no check.
     */
    public SimpleDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog resolvedDialog = this.dialog;
        switch (kind) {
            case 0:
                resolvedDialog.dismiss();
                return;
            case 1:
                resolvedDialog.dismiss();
                return;
            default:
                resolvedDialog.dismiss();
                return;
        }
    }
}
