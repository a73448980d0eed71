/*
 * Handles sign-in, registration and password-reset requests from three inputs. Login and register
 * share signIn, which shows a loader and runs the request in the background. The returned Login is
 * saved as the token before the current user is fetched. The user is handed to the AccountProvider
 * and the main screen replaces this one. Every subscription goes into one CompositeDisposable
 * cleared in onDestroy.
 */
package com.galvotix.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.schedulers.ApiRequest;
import app.settings.AccountProvider;
import app.settings.AuthConfig;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.model.auth.Login;
import com.galvotix.data.remote.ApiInterface;
import com.galvotix.ui.base.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import threading.SchedulerFactory;

/**
 * The login screen: signs in with email and password, registers a new account, or asks for a
 * password reset link. A token from the backend is stored, the account is loaded, and the main
 * screen opens.
 */
public class LoginActivity extends AppCompatActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private ApiInterface api;
    private AuthConfig authConfig;
    private AccountProvider accountProvider;
    private EditText nameInput;
    private EditText emailInput;
    private EditText passwordInput;
    private View loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        App app = (App) getApplication();
        // The API, token store and account holder come from the App, so the Application must be
        // App or this cast throws.
        api = app.apiServices.api;
        authConfig = app.authConfig;
        accountProvider = app.accountProvider;
        nameInput = findViewById(R.id.name_input);
        emailInput = findViewById(R.id.email_input);
        passwordInput = findViewById(R.id.password_input);
        loader = findViewById(R.id.loader);
        // Each click reads the inputs at that moment, trimmed, and starts a new request.
        findViewById(R.id.login_button).setOnClickListener(v ->
                signIn(api.login(text(emailInput), text(passwordInput))));
        findViewById(R.id.register_button).setOnClickListener(v ->
                signIn(api.register(text(nameInput), text(emailInput), text(passwordInput))));
        // The reset request runs on its own, without the loader or signIn; success and failure
        // each show a toast.
        findViewById(R.id.forgot_password_button).setOnClickListener(v -> disposables.add(
                api.forgotPassword(text(emailInput))
                        .subscribeOn(ApiRequest.background)
                        .observeOn(SchedulerFactory.foreground())
                        .subscribe(body -> toast(R.string.password_reset_sent),
                                error -> toast(R.string.password_reset_failed))));
    }

    /** Stores the token the request answers, then loads the account and opens the main screen. */
    private void signIn(Observable<Login> request) {
        // The loader stays visible until an error hides it; on success the activity finishes.
        loader.setVisibility(View.VISIBLE);
        // doOnNext saves the token before flatMap issues currentUser, so the token is stored
        // before the account request is made.
        disposables.add(request
                .subscribeOn(ApiRequest.background)
                .doOnNext(authConfig::saveToken)
                .flatMap(token -> api.currentUser())
                .observeOn(SchedulerFactory.foreground())
                .subscribe(user -> {
                    accountProvider.signIn(user);
                    startActivity(new Intent(this, BaseActivity.class));
                    // Finishing removes the login screen, so going back from the main screen does
                    // not return here.
                    finish();
                }, error -> {
                    loader.setVisibility(View.GONE);
                    toast(R.string.login_failed);
                }));
    }

    private void toast(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private static String text(EditText input) {
        // Trimming drops surrounding spaces, so an email typed with a trailing space still
        // matches.
        return input.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes pending requests, so none of their callbacks touch this activity after
        // it is destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
