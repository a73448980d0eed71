/*
 * Builds the app's shared objects once, in onCreate, and leaves each in a public field for the
 * screens. The steps run in dependency order. The private "Preferences" file comes first, then the
 * settings, auth and account objects over it, then the API services with a bearer interceptor.
 * After those come the repositories built on their api, and last a factory that maps each
 * view-model class to a provider.
 */
package com.galvotix;

import android.app.Application;
import android.content.SharedPreferences;

import adapters.MediaHelper;

import app.ads.ContentRepository;
import app.di.providers.ApplicationProvider;
import app.di.providers.ModuleProvider;
import app.network.ApiClients;
import app.network.BearerInterceptor;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.PreferenceStore;
import app.settings.UserSettings;

import com.galvotix.data.remote.ApiInterface;
import com.galvotix.di.ViewModelFactory;
import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;
import com.galvotix.ui.viewmodels.AnimeViewModel;
import com.galvotix.ui.viewmodels.AnimeViewModel_Factory;
import com.galvotix.ui.viewmodels.CastersViewModel;
import com.galvotix.ui.viewmodels.CastersViewModel_Factory;
import com.galvotix.ui.viewmodels.GenresViewModel;
import com.galvotix.ui.viewmodels.GenresViewModel_Factory;
import com.galvotix.ui.viewmodels.HomeViewModel;
import com.galvotix.ui.viewmodels.HomeViewModel_Factory;
import com.galvotix.ui.viewmodels.LoginViewModel;
import com.galvotix.ui.viewmodels.LoginViewModel_Factory;
import com.galvotix.ui.viewmodels.MovieDetailViewModel;
import com.galvotix.ui.viewmodels.MoviesListViewModel;
import com.galvotix.ui.viewmodels.SettingsViewModel;
import com.galvotix.ui.viewmodels.StreamingGenresViewModel;

import common.ImageLoader;

import di.InstanceBinding;

import features.FeatureToggles;

import id.DataManager;

import java.util.Map;

import managers.SessionState;

import modules.AppModule;

import notifications.NotificationsDao;

import repository.Analytics;

import vb.ApiServices;
import vb.FavoriteRepository;

/** The application: the app's dependency graph, wired here once, that the screens share. */
public class App extends Application {

    /**
     * Each field stays null until onCreate assigns it, so nothing may read these before the
     * Application has been created.
     */
    public ApplicationProvider application;
    public ModuleProvider preferencesEditor;
    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public ApiServices apiServices;
    public AuthConfig authConfig;
    public AccountProvider accountProvider;
    public SessionState sessionState;
    public ViewModelFactory viewModelFactory;
    public FavoriteRepository accountRepository;
    public ContentRepository contentRepository;
    public ImageLoader imageLoader;
    public FeatureToggles featureToggles;
    public PreferenceStore preferenceStore;
    public DataManager dataManager;
    public MediaHelper mediaHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        AppModule module = new AppModule();
        application = new ApplicationProvider(module, InstanceBinding.of(this));
        preferencesEditor = new ModuleProvider(module, application, 1);
        // settingsManager, authConfig, accountProvider, the NotificationsDao and preferenceStore's
        // editor all use this one SharedPreferences, so it must be opened before any of them.
        preferences = ((Application) application.get()).getSharedPreferences("Preferences", MODE_PRIVATE);
        settingsManager = new UserSettings(preferences);
        authConfig = new AuthConfig(preferences);
        accountProvider = new AccountProvider(preferences);
        // Copies the shared HTTP client, adds a BearerInterceptor over authConfig and builds the
        // ApiInterface on it. newBuilder leaves the shared ApiClients objects as they were, so
        // only this client adds the interceptor. authConfig must already be assigned here, or the
        // interceptor would get null.
        apiServices = new ApiServices(ApiClients.apiClient.newBuilder()
                .client(ApiClients.httpClient.newBuilder().addInterceptor(new BearerInterceptor(authConfig)).build())
                .build().create(ApiInterface.class), settingsManager, AppDatabase.getInstance(this).getStreamDao(),
                AppDatabase.getInstance(this).getSeriesDao(), this);
        // Takes the same AuthConfig instance as the interceptor above, so both work from one
        // object.
        sessionState = new SessionState(authConfig);
        // Both repositories call apiServices.api, so their requests go through the intercepted
        // client built above.
        accountRepository = new FavoriteRepository(apiServices.api);
        contentRepository = new ContentRepository(apiServices.api, settingsManager, new NotificationsDao(preferences));
        imageLoader = new ImageLoader();
        featureToggles = new FeatureToggles();
        preferenceStore = new PreferenceStore();
        // Edits made through this editor reach the "Preferences" file only when apply or commit is
        // called on it.
        preferenceStore.editor = preferences.edit();
        dataManager = new DataManager();
        mediaHelper = new MediaHelper();
        // The lambdas read the App fields when the factory calls them, so they see the objects
        // assigned above, and the AnimeViewModel provider makes a new Analytics on every call. The
        // javax.inject.Provider casts give the bare lambdas the target type that Map.of cannot
        // infer for them. Map.of holds nine pairs here and takes at most ten; it rejects nulls and
        // throws on a repeated class, so a screen past the tenth needs Map.ofEntries.
        viewModelFactory = new ViewModelFactory(Map.of(
                HomeViewModel.class, new HomeViewModel_Factory(() -> apiServices, () -> sessionState, () -> Boolean.TRUE),
                LoginViewModel.class, new LoginViewModel_Factory(() -> accountRepository),
                CastersViewModel.class, new CastersViewModel_Factory(() -> apiServices),
                GenresViewModel.class, new GenresViewModel_Factory(() -> apiServices, () -> apiServices.commentApi, () -> settingsManager),
                AnimeViewModel.class, new AnimeViewModel_Factory(() -> apiServices, () -> sessionState,
                        () -> new Analytics(apiServices.api, settingsManager)),
                MoviesListViewModel.class, (javax.inject.Provider<MoviesListViewModel>) () -> new MoviesListViewModel(apiServices),
                StreamingGenresViewModel.class, (javax.inject.Provider<StreamingGenresViewModel>) () -> new StreamingGenresViewModel(apiServices, settingsManager),
                SettingsViewModel.class, (javax.inject.Provider<SettingsViewModel>) () -> new SettingsViewModel(apiServices),
                MovieDetailViewModel.class, (javax.inject.Provider<MovieDetailViewModel>) () -> new MovieDetailViewModel(apiServices, settingsManager)));
    }
}
