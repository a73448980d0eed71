/*
 * Click listener that dismisses the dialog it was built with.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
	public final int mode;
	public final Dialog dialog;

	public DialogDismissClickListener(final Dialog dialog, final int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		// Mode 0, mode 1 and any other value all end in dismiss(), so the mode changes nothing.
		switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
	}
}
