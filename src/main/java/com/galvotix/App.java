package com.galvotix;

import android.app.Application;
import android.content.SharedPreferences;

import app.di.providers.ApplicationProvider;
import app.di.providers.ModuleProvider;
import app.network.ApiClients;
import app.network.BearerInterceptor;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;

import com.galvotix.data.remote.ApiInterface;

import di.InstanceBinding;
import modules.AppModule;

import vb.ApiServices;

/** The application: the app's dependency graph, wired here once, that the screens share. */
public class App extends Application {

    public ApplicationProvider application;
    public ModuleProvider preferencesEditor;
    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public ApiServices apiServices;
    public AuthConfig authConfig;
    public AccountProvider accountProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        AppModule module = new AppModule();
        application = new ApplicationProvider(module, InstanceBinding.of(this));
        preferencesEditor = new ModuleProvider(module, application, 1);
        preferences = ((Application) application.get()).getSharedPreferences("Preferences", MODE_PRIVATE);
        settingsManager = new UserSettings(preferences);
        authConfig = new AuthConfig(preferences);
        accountProvider = new AccountProvider(preferences);
        apiServices = new ApiServices(ApiClients.apiClient.newBuilder()
                .client(ApiClients.httpClient.newBuilder().addInterceptor(new BearerInterceptor(authConfig)).build())
                .build().create(ApiInterface.class), settingsManager);
    }
}
