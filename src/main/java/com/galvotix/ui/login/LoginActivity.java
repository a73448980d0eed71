package com.galvotix.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;

/** The login screen. */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
