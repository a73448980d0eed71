/*
 * Shows the first-launch layout and gives its get-started button a WebsiteOrLaunchClickListener in
 * launch mode, built with this activity. It also keeps the App's settingsManager in a public
 * field.
 */
package com.galvotix.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.home.WebsiteOrLaunchClickListener;
import app.settings.UserSettings;

import com.galvotix.App;
import com.galvotix.R;

/** The first-launch configuration screen. */
public class ConfiigurationFirstLaunch extends AppCompatActivity {

    public UserSettings settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_launch);
        settingsManager = ((App) getApplication()).settingsManager;
        findViewById(R.id.get_started_button).setOnClickListener(new WebsiteOrLaunchClickListener(this, WebsiteOrLaunchClickListener.MODE_LAUNCH));
    }
}
