/*
 * Fills the name and email fields from the signed-in account. On save it sends name, email and
 * password to the profile update call on a background scheduler. A returned user replaces the
 * stored account and a toast reports success; an error only shows a failure toast.
 */
package com.galvotix.ui.profile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.schedulers.ApiRequest;
import app.settings.AccountProvider;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.remote.ApiInterface;

import threading.SchedulerFactory;

/** Edits the account's name, email and password; a saved change is kept as the signed-in account. */
public class EditProfileActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;

    public ApiInterface api;
    public AccountProvider accountProvider;
    public EditText nameInput;
    public EditText emailInput;
    public EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        api = app.apiServices.api;
        accountProvider = app.accountProvider;
        setContentView(R.layout.activity_edit_profile);
        nameInput = findViewById(R.id.name_input);
        emailInput = findViewById(R.id.email_input);
        passwordInput = findViewById(R.id.password_input);
        // The account is read once, here, and the password field starts empty.
        UserAuthInfo account = accountProvider.getAccount();
        nameInput.setText(account.getName());
        emailInput.setText(account.getEmail());
        // The three fields are read when the button is tapped, so later edits are what gets sent.
        // Results come back on the main thread, where toasts and views may be touched.
        findViewById(R.id.save_button).setOnClickListener(v -> api.updateProfile(nameInput.getText().toString(),
                        emailInput.getText().toString(), passwordInput.getText().toString())
                .subscribeOn(ApiRequest.backgroundScheduler)
                .observeOn(SchedulerFactory.mainThread())
                .subscribe(user -> {
                    accountProvider.setAccount(user);
                    Toast.makeText(this, R.string.profile_updated, Toast.LENGTH_SHORT).show();
                }, e -> Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show()));
    }
}
