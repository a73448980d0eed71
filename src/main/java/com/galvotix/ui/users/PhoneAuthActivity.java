/*
 * Runs the phone-number verification screen. onCreate injects dependencies, inflates the
 * verification layout, gets the FirebaseAuth instance, hides the verify button and wires the send,
 * verify and resend buttons. PhoneAuthCallbacks reads the binding and writes verificationId,
 * resendToken and resendTimer into the public fields here, so those fields are state shared with
 * that class. fetchUserInfo loads the current user in the background and hands it to
 * UserInfoObserver on the main thread.
 */
package com.galvotix.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.AppDataBindingUtil;

import com.galvotix.R;
import com.galvotix.di.Injectable;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import ct.Injector;

import app.schedulers.ApiRequest;

import app.settings.AccountProvider;
import app.settings.AuthConfig;

import threading.SchedulerFactory;

import qn.PhoneActionListener;

import vb.FavoriteRepository;

import ve.UserInfoObserver;
import ve.VerifyClickListener;

import wb.ActivityPhoneVerificationBinding;

public class PhoneAuthActivity extends AppCompatActivity implements Injectable {
    public static final int REQUEST_CODE = 0;

    public FavoriteRepository userRepository;
    public AccountProvider preferences;
    public AuthConfig signInBinding;

    public ActivityPhoneVerificationBinding binding;
    public String verificationId;
    /** The number the last code was sent to; after that, the number field holds the code. */
    public String sentNumber = "";
    public PhoneAuthCallbacks callbacks;
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public FirebaseAuth auth;
    public CountDownTimer resendTimer;

    /**
     * PhoneAuthCallbacks calls this with its activity reference. The request runs on
     * ApiRequest.backgroundScheduler, and UserInfoObserver receives the result on the main thread.
     */
    public static void fetchUserInfo(PhoneAuthActivity activity) {
        activity.userRepository.api.currentUser()
                .subscribeOn(ApiRequest.backgroundScheduler)
                .observeOn(SchedulerFactory.mainThread())
                .subscribe(new UserInfoObserver(activity));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so the injected fields are set before the rest of this
        // method runs.
        Injector.inject(this);
        super.onCreate(bundle);
        this.binding = (ActivityPhoneVerificationBinding) AppDataBindingUtil.c(R.layout.activity_phone_verification, this);
        this.auth = FirebaseAuth.getInstance();
        // Stays hidden until PhoneAuthCallbacks.onCodeSent shows it.
        binding.verifyButton.setVisibility(View.GONE);
        binding.sendCodeButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.HistoryOrSendCodeClickListener(this, 4));
        // The lambdas read sentNumber when a click happens, not when onCreate runs, so each click
        // passes the number held at that moment.
        binding.verifyButton.setOnClickListener(v -> new VerifyClickListener(0, this, sentNumber).onClick(v));
        binding.resendButton.setOnClickListener(v -> new PhoneActionListener(1, this, sentNumber).onClick(v));
    }
}
