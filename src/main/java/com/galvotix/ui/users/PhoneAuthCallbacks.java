/*
 * Receives the phone verification events from Firebase's PhoneAuthProvider and updates the
 * PhoneAuthActivity it was built with. An automatic completion goes straight to
 * PhoneAuthActivity.fetchUserInfo. A failure shows toasts and puts the screen back into number
 * entry. A sent code stores the verification id and resend token on the activity, switches the
 * layout to code entry and starts a one-minute countdown shown in timerText.
 */
package com.galvotix.ui.users;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.galvotix.R;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import logging.AppLogger;

public final class PhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final PhoneAuthActivity activity;

    public PhoneAuthCallbacks(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
        // The credential goes only to the log; the activity then loads the current user through
        // fetchUserInfo.
        AppLogger.forTag("PhoneAuthActivity").debug("onVerificationCompleted:%s", credential);
        PhoneAuthActivity.fetchUserInfo(activity);
    }

    @Override
    public void onVerificationFailed(@NonNull FirebaseException e) {
        AppLogger.forTag("PhoneAuthActivity").error(e, "onVerificationFailed");
        // Only these two failure types get a specific toast. Every failure, these two included,
        // also shows the generic toast below; a duration of 0 is Toast.LENGTH_SHORT.
        if (e instanceof FirebaseAuthInvalidCredentialsException) {
            Toast.makeText(activity, R.string.invalid_request, 0).show();
        } else if (e instanceof FirebaseTooManyRequestsException) {
            Toast.makeText(activity, R.string.quota_exceeded, 0).show();
        }
        Toast.makeText(activity, "onVerificationFailed", 0).show();
        // Clearing the field and showing the send button and country code again puts the screen
        // back into number entry, which reverses the layout changes made in onCodeSent.
        activity.binding.numberInput.setText("");
        activity.binding.verifyButton.setVisibility(View.GONE);
        activity.binding.timerText.setVisibility(View.GONE);
        activity.binding.sendCodeButton.setVisibility(View.VISIBLE);
        activity.binding.countryCodeInput.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken resendToken) {
        AppLogger.forTag("PhoneAuthActivity").debug("onCodeSent:%s", verificationId);
        // Stored on the activity so they outlive this callback; each new code overwrites the
        // previous id and token.
        activity.verificationId = verificationId;
        activity.resendToken = resendToken;
        Toast.makeText(activity, R.string.sms_sent, 0).show();

        activity.binding.numberInput.setText("");
        activity.binding.verifyButton.setVisibility(View.VISIBLE);
        activity.binding.timerText.setVisibility(View.VISIBLE);
        activity.binding.sendCodeButton.setVisibility(View.GONE);
        activity.binding.countryCodeInput.setVisibility(View.GONE);
        // One minute, which is 60000 ms.
        long timeLimit = TimeUnit.MINUTES.toMillis(1);
        // A countdown left over from an earlier code is cancelled first, so only one timer updates
        // timerText.
        if (activity.resendTimer != null) {
            activity.resendTimer.cancel();
        }
        // Ticks every 1000 ms; onTick gets the milliseconds still remaining.
        activity.resendTimer = new CountDownTimer(timeLimit, 1000) {
            @Override
            public void onFinish() {
                activity.binding.timerText.setText("0");
                activity.binding.timerText.setVisibility(View.GONE);
                // With the field set to null, the next onCodeSent finds no timer to cancel.
                if (activity.resendTimer != null) {
                    activity.resendTimer.cancel();
                    activity.resendTimer = null;
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes and seconds, each taken modulo 60 and zero-padded: 45000 ms left gives
                // 00:45, and 60000 ms gives 01:00.
                String timeLeft = String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                activity.binding.timerText.setText(timeLeft);
            }
        };
        activity.resendTimer.start();
    }
}
