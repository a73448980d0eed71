/*
 * Copies the app-wide services held by the App application object onto a HomeFragment2's fields,
 * so the fragment reads them instead of building its own.
 */
package ct;

import app.home.HomeFragment2;

import com.galvotix.App;

/**
 * Fills the home tab's (Injectable) fields from the app's graph; Injector.FRAGMENTS calls it for
 * a HomeFragment2 before it is created.
 */
public final class HomeFragmentInjector {

    private HomeFragmentInjector() {
    }

    public static void inject(HomeFragment2 fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached, and the
        // cast requires the process's Application to be App.
        App app = (App) fragment.requireActivity().getApplication();
        fragment.dataManager = app.dataManager;
        fragment.mediaHelper = app.mediaHelper;
        fragment.contentRepository = app.contentRepository;
        fragment.imageLoader = app.imageLoader;
        fragment.viewModelFactory = app.viewModelFactory;
        fragment.prefs = app.preferences;
        fragment.dataSource = app.apiServices;
        fragment.sessionState = app.sessionState;
        fragment.authRepository = app.accountRepository;
        fragment.featureToggles = app.featureToggles;
        // The same accountRepository instance backs both authRepository and
        // subscriptionRepository, just as preferenceStore backs adConfig below.
        fragment.subscriptionRepository = app.accountRepository;
        fragment.preferenceStore = app.preferenceStore;
        // The editor is taken from app.preferences at injection time, once for each injected
        // fragment.
        fragment.prefsEditor = app.preferences.edit();
        fragment.userPrefs = app.preferences;
        fragment.remoteConfig = app.settingsManager;
        fragment.authConfig = app.authConfig;
        fragment.adConfig = app.preferenceStore;
        fragment.accountProvider = app.accountProvider;
    }
}
