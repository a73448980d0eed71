/*
 * Asks the server again for the confirmation mail on each click. The result goes to a
 * ResendConfirmationObserver that is given the dialog's buttons, so it can update them.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.schedulers.ApiRequest;

import threading.SchedulerFactory;

/** The email-verification dialog's resend button: asks for the confirmation mail again. */
public final class ResendMailClickListener implements View.OnClickListener {

    private final HomeFragment2 fragment;
    private final Button restartButton;
    private final LinearLayout resendButton;
    private final ImageButton closeButton;

    public ResendMailClickListener(HomeFragment2 fragment, Button restartButton, LinearLayout resendButton, ImageButton closeButton, int kind) {
        this.fragment = fragment;
        this.restartButton = restartButton;
        this.resendButton = resendButton;
        this.closeButton = closeButton;
    }

    @Override
    public void onClick(View view) {
        // The request runs on ApiRequest.background, and its result comes back on the main thread
        // so the observer can change views; each click starts a new request.
        fragment.authRepository.api.resendVerificationMail().subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread())
                .subscribe(new HomeFragment2.ResendConfirmationObserver(fragment, restartButton, resendButton, closeButton));
    }
}
