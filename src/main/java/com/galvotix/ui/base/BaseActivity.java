package com.galvotix.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.R;

/** The main screen: bottom navigation and drawer. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
