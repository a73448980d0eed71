/*
 * Opens a delete-account confirmation dialog sized to its content, whose send button gets an
 * AccountActionClickListener in mode 1 carrying the fragment, the account and the dialog, and
 * whose close button gets a DialogDismissListener in mode 2.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogDismissListener;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import com.galvotix.R;
import com.galvotix.data.model.auth.UserAuthInfo;

public final class DeleteAccountClickListener implements View.OnClickListener {
	public final HomeFragment2 owner;
	public final UserAuthInfo account;

	public DeleteAccountClickListener(final HomeFragment2 owner, final UserAuthInfo account) {
		this.owner = owner;
		this.account = account;
	}

	@Override
	public final void onClick(final View view) {
		final HomeFragment2 owner = this.owner;
		final Dialog deleteDialog = new Dialog(owner.requireActivity());
		final WindowManager.LayoutParams deleteLayoutParams = DialogWindowHelper.createLayoutParams(
				AdCallbackHandler.setupDialogWindow(deleteDialog, 1, R.layout.delete_account, true), 0);
		WindowHelpers.copyWindowAttributes(deleteDialog, deleteLayoutParams);
		// -2 is WRAP_CONTENT, so the window takes the size of the delete_account layout.
		deleteLayoutParams.width = -2;
		deleteLayoutParams.height = -2;
		final View deleteSendButton = deleteDialog.findViewById(R.id.bt_getcode);
		final UserAuthInfo account = this.account;
		final AccountActionClickListener deleteSend = new AccountActionClickListener(owner, account, deleteDialog, 1);
		deleteSendButton.setOnClickListener(deleteSend);
		final View dialogCloseButton = deleteDialog.findViewById(R.id.bt_close);
		dialogCloseButton.setOnClickListener(new DialogDismissListener(deleteDialog, 2));
		// Attributes are set after show(), so the sizing above applies to the shown window.
		deleteDialog.show();
		deleteDialog.getWindow().setAttributes(deleteLayoutParams);
	}
}
