/*
 * Stores the chosen notification sound. The ringtone-picker result launcher is registered as the
 * fragment is built. A tap on the sound preference goes to PreferenceActionHandler with this
 * fragment and a PreferenceSettings. The picker's result is written under the notify-sound key.
 */
package com.galvotix.ui.downloadmanager.ui.settings.sections;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.galvotix.R;
import com.google.android.exoplayer2.analytics.PreferenceActionHandler;

import preferences.PreferenceSettings;

/** The download manager's notification sound: a tap opens the ringtone picker, the pick is stored. */
public class AppearanceSettingsFragment extends PreferenceFragmentCompat {
    public static int initMarker;

    /**
     * Registered in a field initializer because the activity result API requires registration
     * before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> ringtoneLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick or a missing result Intent leaves the stored sound unchanged.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                Uri picked = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                PreferenceSettings settings = new PreferenceSettings(requireContext());
                // A null picked URI is stored as an empty string instead of removing the key;
                // apply writes asynchronously.
                settings.preferences.edit().putString(getString(R.string.pref_key_notify_sound),
                        picked == null ? "" : picked.toString()).apply();
            });

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.pref_appearance, rootKey);
        // The key comes from the string resource, so it must match the key in pref_appearance or
        // the preference is null.
        Preference notifySound = findPreference(getString(R.string.pref_key_notify_sound));
        notifySound.setOnPreferenceClickListener(new PreferenceActionHandler(this, new PreferenceSettings(requireContext())));
    }
}
