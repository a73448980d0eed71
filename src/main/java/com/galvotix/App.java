package com.galvotix;

import android.app.Application;
import android.content.SharedPreferences;

import app.network.ApiClients;
import app.settings.UserSettings;

import com.galvotix.data.remote.ApiInterface;

import vb.ApiServices;

/** The application: builds the objects the screens share, once. */
public class App extends Application {

    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public ApiServices apiServices;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("Preferences", MODE_PRIVATE);
        settingsManager = new UserSettings(preferences);
        apiServices = new ApiServices(ApiClients.apiClient.create(ApiInterface.class), settingsManager);
    }
}
