/*
 * Sets up the main screen: it takes the application's settings, hooks the Injector's fragment
 * callbacks, inflates the layout and sends bottom-navigation selections to CallbackDispatcher,
 * which can swap tabs through changeFragment.
 */
package com.galvotix.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.home.HomeFragment2;
import app.settings.UserSettings;

import com.galvotix.App;
import com.galvotix.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ct.Injector;

/** The main screen: bottom navigation (home, discover, browse, downloads, live) over the tab's fragment. */
public class BaseActivity extends AppCompatActivity {

    public UserSettings settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsManager = ((App) getApplication()).settingsManager;
        // This is registered before the layout and the first fragment exist, and with recursion
        // on, so every fragment added later, nested ones included, gets the callbacks.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(Injector.FRAGMENTS, true);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(new CallbackDispatcher(this));
        // The home tab is added only on a fresh start: after recreation the fragment manager
        // restores the shown fragment, and adding home again would replace it.
        if (savedInstanceState == null) {
            changeFragment(new HomeFragment2(), HomeFragment2.class.getSimpleName());
        }
    }

    /** Shows the selected tab's fragment in place of the current one. */
    public void changeFragment(Fragment fragment, String tag) {
        // replace first removes whatever sits in the container, and commit schedules the change
        // rather than running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag)
                .commit();
    }
}
