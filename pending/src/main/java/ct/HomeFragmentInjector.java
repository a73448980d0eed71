package ct;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.home.HomeFragment2;

import com.galvotix.App;

/**
 * Fills the home tab's (Injectable) fields from the app's graph before it is created; App
 * registers it with registerActivityLifecycleCallbacks(new HomeFragmentInjector()).
 */
public final class HomeFragmentInjector extends FragmentManager.FragmentLifecycleCallbacks
        implements Application.ActivityLifecycleCallbacks {

    public static void inject(HomeFragment2 fragment) {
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
        fragment.subscriptionRepository = app.accountRepository;
        fragment.preferenceStore = app.preferenceStore;
        fragment.prefsEditor = app.preferences.edit();
        fragment.userPrefs = app.preferences;
        fragment.remoteConfig = app.settingsManager;
        fragment.authConfig = app.authConfig;
        fragment.adConfig = app.preferenceStore;
        fragment.accountProvider = app.accountProvider;
    }

    @Override
    public void onFragmentPreCreated(@NonNull FragmentManager manager, @NonNull Fragment fragment, Bundle state) {
        if (fragment instanceof HomeFragment2) {
            inject((HomeFragment2) fragment);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle state) {
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, true);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
