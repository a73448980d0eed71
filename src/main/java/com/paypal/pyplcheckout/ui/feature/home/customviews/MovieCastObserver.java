/*
 * Reacts to LiveData emissions for five targets, chosen by kind. Three kinds delegate to static
 * helpers on the target's class. Kind 3 fills a movie's cast list. Every other kind handles a
 * payment result, showing a non-cancelable success dialog on SUCCESS and the error prompt
 * otherwise. The target is stored as a KeyEvent.Callback, which fits both views and activities,
 * and each branch casts it to the type its kind requires.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import com.galvotix.R;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.payment.PaymentDetails;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;

import app.credits.CastMember;
import resource.Resource;
import utils.LoginPrompt;

public final class MovieCastObserver implements Observer {
    public final int kind;
    public final KeyEvent.Callback target;

    public MovieCastObserver(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0:
                PayPalCompoundHeaderView.b((PayPalCompoundHeaderView) callback, (UserState) obj);
                return;
            case 1:
                AvailablePpBalanceView.a((AvailablePpBalanceView) callback, (ContingencyEventsModel) obj);
                return;
            case 2:
                PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) callback, (TransactionDetails) obj);
                return;
            case 3:
                CastMember startIndex = (CastMember) obj;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) callback;

                movieDetailsActivity.castAdapter.setItems(startIndex.getCastList());
               movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.castAdapter);

                return;
            default:
                final Resource resource = (Resource) obj;
                final PaymentDetails paymentDetails = (PaymentDetails) callback;
                // Every status other than SUCCESS, loading included, takes the error branch.
                if (resource.status == Resource.Status.SUCCESS) {

                    Dialog dialog = new Dialog(paymentDetails);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Because the dialog is not cancelable, the back key and taps outside it do
                    // not close it.
                    dialog.setCancelable(false);

                    Window window = dialog.getWindow();
                    // The params are built from the window and passed to copyWindowAttributes.
                    // Width and height are set after that call, so WRAP_CONTENT is what gets
                    // applied.
                    WindowManager.LayoutParams attributes = DialogWindowHelper.createLayoutParams(window, 0);
                    WindowHelpers.copyWindowAttributes(dialog,attributes);
                    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;

                    // The start-watching button gets a click listener built with the payment
                    // screen and kind 3.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.paypal.pyplcheckout.ui.utils.RateAppClickListener(paymentDetails, 3));
                    dialog.show();

                    // The attributes are applied after show(), the same order every dialog in
                    // these observers follows.
                    window.setAttributes(attributes);
                } else {
                    LoginPrompt.showError(paymentDetails);
                }
                return;
        }
    }
}
