/*
 * Drives SettingsActivity under Robolectric through two flows that leave the screen to pick a
 * value and come back with an activity result. The first flips the unmetered-only download
 * preference. It then follows the save-folder button into FileManagerDialog in directory-chooser
 * mode, lets that dialog select a temporary folder, and feeds the dialog's result back to the
 * settings screen. The second clicks the notification-sound preference, checks the ringtone picker
 * request and returns a picked URI. Both tests check the stored setting, not only what the screen
 * shows.
 */
package com.galvotix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.PreferenceFragmentCompat;

import com.galvotix.R;
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * Gives each test a fresh, existing directory that is removed afterwards, so the folder
     * chooser has a real path to select and return.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void wifiOnlySwitchAndSaveFolderPickedInTheFileManager() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs pending main-looper work so the preference fragments are attached before
        // findFragmentById looks them up.
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.download_settings);

        // The preference starts false in a fresh app, so one click must flip it to true; if that
        // default changes, this assertion fails before the toggle is tested.
        assertFalse(activity.downloadSettings.isUnmeteredConnectionsOnly());
        fragment.findPreference(activity.getString(R.string.pref_key_umnetered_connections_only)).performClick();
        assertTrue(activity.downloadSettings.isUnmeteredConnectionsOnly());

        activity.findViewById(R.id.save_downloads_in).performClick();
        // Robolectric records the startActivityForResult call instead of launching anything, and
        // the record keeps the request intent so a result can be routed back with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FileManagerDialog.class.getName(), started.intent.getComponent().getClassName());
        FileManagerConfig config = started.intent.getParcelableExtra(FileManagerDialog.TAG_CONFIG);
        assertEquals(FileManagerConfig.DIR_CHOOSER_MODE, config.showMode);

        // The file manager, opened on the chosen folder, returns it.
        config.path = folder.getRoot().getPath();
        // The config with the temporary path is put back as the extra on a copy of the requesting
        // intent, so the dialog opens on that folder whatever the original extra held.
        FileManagerDialog dialog = Robolectric.buildActivity(FileManagerDialog.class,
                new Intent(started.intent).putExtra(FileManagerDialog.TAG_CONFIG, config)).setup().get();
        dialog.binding.selectFolder.performClick();
        assertTrue(dialog.isFinishing());
        Intent result = shadowOf(dialog).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());

        // receiveResult matches the original request intent to its request code and delivers the
        // dialog's result intent to the settings screen's result handling.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        // The saved value is a file URI of the canonical path, while the label shows the plain
        // canonical path. Canonical forms are compared because getRoot() need not be canonical.
        assertEquals(Uri.fromFile(folder.getRoot().getCanonicalFile()).toString(), activity.downloadSettings.getSaveDownloadsIn());
        assertEquals(folder.getRoot().getCanonicalPath(), ((android.widget.TextView) activity.findViewById(R.id.save_downloads_in_path)).getText().toString());
    }

    @Test
    public void notificationSoundPickedInTheRingtonePicker() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.appearance_settings);

        fragment.findPreference(activity.getString(R.string.pref_key_notify_sound)).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // These are the platform's ringtone picker action and ringtone type extra; 2 is the
        // notification type. The default 0 makes a missing extra fail the check.
        assertEquals("android.intent.action.RINGTONE_PICKER", started.intent.getAction());
        assertEquals(2, started.intent.getIntExtra("android.intent.extra.ringtone.TYPE", 0));

        Uri picked = Uri.parse("content://media/internal/audio/media/7");
        // The chosen sound comes back as the picked-URI extra, and the assertion reads it straight
        // from the shared preferences; the null default makes an unsaved value fail.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("android.intent.extra.ringtone.PICKED_URI", picked));
        assertEquals(picked.toString(), activity.downloadSettings.preferences.getString(activity.getString(R.string.pref_key_notify_sound), null));
    }
}
