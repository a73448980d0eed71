/*
 * Loads the limits preference screen and hands the binding of the max-active-downloads input to a
 * CallbackHub.
 */
package com.galvotix.ui.downloadmanager.ui.settings.sections;

import android.os.Bundle;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.galvotix.R;

import app.paging.CallbackHub;

/** The download manager's limits: downloads at a time, unmetered connections only, roaming, charging, battery. */
public class LimitationsSettingsFragment extends PreferenceFragmentCompat {
    public static int INIT_MARKER;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_limitations, rootKey);
        // This lookup uses the key resource, so the key in pref_limitations must match.
        EditTextPreference maxActiveDownloads = findPreference(getString(R.string.pref_key_max_active_downloads));
        // CallbackHub receives the dialog's EditText each time it is bound.
        maxActiveDownloads.setOnBindEditTextListener(new CallbackHub());
    }
}
