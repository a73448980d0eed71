package com.galvotix.ui.splash;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.UserSettings;

import com.amazon.device.ads.SplashParamsRunnable;
import com.galvotix.App;
import com.galvotix.R;

import editors.PreferencesEditorHolder;

import vb.ApiServices;

/**
 * The first screen: loads the remote settings, then (through ParamsObserver) runs the status check
 * and routes to the first-launch configuration, login, the main screen or a deep link's details.
 */
public class SplashActivity extends AppCompatActivity {

    public static int launchCount;

    public ApiServices repository;
    public UserSettings settingsManager;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public long splashDelay = 1000L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        launchCount++;
        App app = (App) getApplication();
        repository = app.apiServices;
        settingsManager = app.settingsManager;
        preferences = app.preferences;
        editor = ((PreferencesEditorHolder) app.preferencesEditor.get()).editor;
        new SplashParamsRunnable(this, 5).run();
    }
}
