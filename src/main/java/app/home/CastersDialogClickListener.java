/*
 * Click handler for the home fragment whose behaviour is chosen by the constructor's mode. Mode 0
 * builds a full-screen bottom dialog, sets the casters view model's names to "allCasters", passes
 * that LiveData and a CastersFlowMapper to LiveDataSwitchMap.a, and observes the returned LiveData
 * with a GridLayoutObserver that fills the dialog's grid. Any other mode checks the signed-in
 * account: with no id it shows a login message, otherwise it attaches an AuthClickListener to the
 * drawer header's login button.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataSwitchMap;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.ui.CastAdapter;
import app.listeners.AdCallbackHandler;
import app.listeners.DialogCloseListener2;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.mappers.CastersFlowMapper;
import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.ui.viewmodels.CastersViewModel;

public final class CastersDialogClickListener implements View.OnClickListener {
	/**
	 * 0 opens the casters dialog; every other value runs the account branch.
	 */
	public final int mode;
	public final HomeFragment2 owner;

	public CastersDialogClickListener(final HomeFragment2 owner, final int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
		switch (this.mode) {
        	case 0: {
				final Dialog movieDialog = new Dialog(this.owner.requireActivity());
				final WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
						AdCallbackHandler.setupDialogWindow(movieDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
				WindowHelpers.copyWindowAttributes(movieDialog, layoutParams);
				layoutParams.gravity = Gravity.BOTTOM;
				// -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
				layoutParams.width = -1;
				layoutParams.height = -1;
				final RecyclerView recyclerCasterMovies = (RecyclerView) movieDialog.findViewById(R.id.rv_movies_genres);
				final TextView relatedTitle = (TextView) movieDialog.findViewById(R.id.movietitle);
				final CastAdapter adapter = new CastAdapter(this.owner.requireActivity(), this.owner.layoutMode);
				relatedTitle.setText(R.string.casters);
				this.owner.castersViewModel.names.setValue("allCasters");
				final CastersViewModel castersViewModel = this.owner.castersViewModel;
				// The observer follows the fragment's view lifecycle and is removed when the dialog closes.
				final LiveData castersData = LiveDataSwitchMap.a(castersViewModel.names, new CastersFlowMapper(castersViewModel));
				// The LiveData and observer are held in finals so that the dismiss listener can
				// remove exactly this observer later.
				final GridLayoutObserver castersObserver = new GridLayoutObserver(this.owner, recyclerCasterMovies, adapter);
				castersData.observe(this.owner.getViewLifecycleOwner(), castersObserver);
				movieDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(final DialogInterface dialog) {
						// The observer is tied to the fragment's view lifecycle, which outlives
						// the dialog, so without this it would keep updating the recycler of a
						// closed dialog.
						castersData.removeObserver(castersObserver);
					}
				});
				movieDialog.show();
				// The prepared parameters are applied to the window only after show().
				movieDialog.getWindow().setAttributes(layoutParams);

				final View dialogCloseButton = movieDialog.findViewById(R.id.bt_close);
				dialogCloseButton.setOnClickListener(new DialogCloseListener2(movieDialog, 1));
				movieDialog.show();
				movieDialog.getWindow().setAttributes(layoutParams);
				return;
        	}
        	default:
				// getAccount() is dereferenced without a null check, so this branch needs an
				// account object; only its id chooses between the message and the listener.
				if (owner.accountProvider.getAccount().getId() == null) {
					ViewUtils.showMessage(owner.requireActivity(), owner.requireActivity().getString(R.string.login_to_subscribe));
				} else {
					// No sign-in starts here; this only installs an AuthClickListener with mode 0
					// for the next tap on the drawer login button.
					owner.drawerHeaderBinding.loginButton.setOnClickListener(new AuthClickListener(owner, 0));
				}
        }
	}
}
