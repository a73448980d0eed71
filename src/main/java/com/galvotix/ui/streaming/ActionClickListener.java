/*
 * Dispatches one click by the integer kind given at construction, and the target must be the
 * screen type that kind expects or the cast in onClick throws ClassCastException. Kind 0 drives
 * the genre picker of a StreamingFragment. Kind 1 leaves a PayPal payment screen for the splash
 * screen. Any other kind forwards the click to a player's back button.
 */
package com.galvotix.ui.streaming;

import android.content.Intent;
import android.view.View;

import com.galvotix.ui.payment.PaymentPaypal;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.splash.SplashActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                StreamingFragment fragment = (StreamingFragment) target;
                // Asks the view model to load genres. The results reach the spinner through
                // GenresObserver, not through this method.
                fragment.genresViewModel.loadGenres();
                // The observer is bound to the fragment's view lifecycle owner, so it stops
                // getting updates once the fragment's view is destroyed.
                fragment.genresViewModel.genresLiveData.observe(fragment.getViewLifecycleOwner(), new GenresObserver(fragment));
                fragment.binding.genresSpinner.performClick();
                return;
            }
            case 1: {
                PaymentPaypal paymentPaypal = (PaymentPaypal) target;
                // Finishing after starting the splash screen removes the payment screen from the
                // back stack, so Back does not return to it.
                paymentPaypal.startActivity(new Intent(paymentPaypal, SplashActivity.class));
                paymentPaypal.finish();
                return;
            }
            default:
                ((EasyPlexMainPlayer) target).binding.backButton.performClick();
                return;
        }
    }
}
