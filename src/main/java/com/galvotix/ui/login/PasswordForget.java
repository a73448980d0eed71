/*
 * Sends a password-reset request for the typed email and shows the outcome through LiveData.
 * Sending hides the form and shows the loader. The request's success or failure becomes a Resource
 * posted to resetResult, which e_2 with kind 4 observes for this activity's lifecycle.
 */
package com.galvotix.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.schedulers.ApiRequest;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.remote.ApiInterface;
import com.paypal.pyplcheckout.ui.feature.home.customviews.e_2;

import io.reactivex.disposables.CompositeDisposable;

import resource.Resource;

import threading.SchedulerFactory;

import wb.ActivityPasswordForgetBinding;

/**
 * The forgotten-password screen: asks the backend to mail a reset link to the email typed. The
 * form gives way to the success view once the link is sent (e_2's kind 4).
 */
public class PasswordForget extends AppCompatActivity {

    public ActivityPasswordForgetBinding binding;
    /**
     * Lifecycle-aware holder, so the observer runs only while this screen is started and a late
     * result shown after a restart still reaches it.
     */
    public final MutableLiveData<Resource> resetResult = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        binding = ActivityPasswordForgetBinding.bind(findViewById(android.R.id.content));
        ApiInterface api = ((App) getApplication()).apiServices.api;
        // Observing before any click guarantees the observer is in place when a result arrives.
        resetResult.observe(this, new e_2(this, 4));
        binding.sendButton.setOnClickListener(v -> {
            // The form hides before the request starts; this block never shows it again, so only
            // the observer can.
            binding.resetForm.setVisibility(View.GONE);
            binding.loader.setVisibility(View.VISIBLE);
            // LiveData setValue requires the main thread, so this relies on the foreground
            // scheduler for delivery; a result carries only a status, not the error itself.
            disposables.add(api.forgotPassword(binding.emailInput.getText().toString().trim())
                    .subscribeOn(ApiRequest.background)
                    .observeOn(SchedulerFactory.foreground())
                    .subscribe(body -> resetResult.setValue(new Resource(Resource.Status.SUCCESS)),
                            error -> resetResult.setValue(new Resource(Resource.Status.ERROR))));
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing here drops a pending request, so it cannot set resetResult after the screen is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
