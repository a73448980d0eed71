/*
 * Routes each Observer change to one of four handlers chosen by the kind fixed at construction.
 * The handlers are a button's user-agreement text update, filling a genre panel's spinner,
 * reacting to a payment result with a dialog or an error, and loading a player's embed list into
 * its adapter. Target and value are both cast inside the case, so the creator must pair the kind
 * with matching types. Cases 1 and 2 build further listeners from this package and others, passing
 * the same target along.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.ads2.EmbedPlayerController;

import com.galvotix.R;
import com.galvotix.data.model.genres.GenresByID;
import com.galvotix.ui.payment.PaymentStripe;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

import app.listeners.WindowHelpers;
import app.listeners.DialogWindowHelper;

import java.util.List;

import app.listing.ListingSession;

import panels.GenresPanel;
import panels.GenresSelectionListener;
import panels.PlayClickListener;

import payments.PaymentResult;

import app.settings.UserSettings;

import utils.LoginPrompt;

// Forwards each change to the callback selected by kind.
public final class SwitchedChangeObserver implements Observer {
    /**
     * 0 to 2 pick fixed cases; any other value reaches the player case.
     */
    public final int kind;
    public final Object target;

    public SwitchedChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PayPalContinueButton.onUserAgreementTextChanged((PayPalContinueButton) obj2, (UserAgreementTextState) obj);
                return;
            case 1:
                GenresByID genresByID = (GenresByID) obj;
                GenresPanel genresPanel = (GenresPanel) obj2;
                // Set on every change, before the empty check, so the filter button works even
                // when no genres came back.
                genresPanel.binding.filterButton.setOnClickListener(new SwitchedClickListener(genresPanel, 1));
                // With one or more genres, the empty view is hidden and the spinner gets the list
                // and a selection listener. With none, only the empty view is shown and the
                // spinner keeps whatever it had before.
                if (!genresByID.getGenres().isEmpty()) {
                    genresPanel.binding.emptyView.setVisibility(View.GONE);
                    genresPanel.binding.genreSpinner.setItem(genresByID.getGenres());
                    genresPanel.binding.genreSpinner.setOnItemSelectedListener(new GenresSelectionListener(genresPanel));
                    return;
                }
                genresPanel.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            case 2:
                PaymentResult paymentResult = (PaymentResult) obj;
                PaymentStripe paymentStripe = (PaymentStripe) obj2;
                // Any status other than SUCCESS, including a null status, takes the error path
                // below.
                if (paymentResult.status == PaymentResult.Status.SUCCESS) {
                    paymentStripe.binding.errorLayout.setVisibility(View.GONE);
                    paymentStripe.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(paymentStripe);
                    // 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so back or an outside tap will not close it; its button is
                    // the way out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                    WindowHelpers.copyWindowAttributes(dialog, params);
                    // -2 is WRAP_CONTENT for both sizes.
                    params.width = -2;
                    params.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new PlayClickListener(paymentStripe, 1));
                    dialog.show();
                    // The sized params are applied after show(), to the window as displayed.
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                // On failure the loader is hidden as well, so the screen never keeps spinning
                // after an error.
                paymentStripe.binding.errorLayout.setVisibility(View.VISIBLE);
                paymentStripe.binding.loader.setVisibility(View.GONE);
                LoginPrompt.showError(paymentStripe);
                return;
            default:
                ListingSession listingSession = (ListingSession) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj2;
                List<ListingSession> items = listingSession.getItems();
                EmbedPlayerController embedPlayerController = easyPlexMainPlayer.embedController;
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.mainPlayer;
                UserSettings userSettings = easyPlexMainPlayer.userSettings;
                Context applicationContext = easyPlexMainPlayer.getApplicationContext();
                // The controller's items, context and settings are set and the change is notified.
                // The player reference is assigned next, and only then is the adapter attached to
                // the list.
                embedPlayerController.items = items;
                embedPlayerController.context = applicationContext;
                embedPlayerController.settingsManager = userSettings;
                embedPlayerController.notifyDataSetChanged();
                embedPlayerController.playerActivity = easyPlexMainPlayer2;
                easyPlexMainPlayer.binding.embedList.setAdapter(easyPlexMainPlayer.embedController);
                return;
        }
    }
}
