package com.galvotix.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.galvotix.R;

/** The download manager's limits: unmetered connections only, roaming, charging, battery. */
public class LimitationsSettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_limitations, rootKey);
    }
}
