/*
 * Builds the settings screen. It wires the download-folder chooser and the subtitle-size dialog,
 * and hosts the appearance and limitation fragments. The chosen folder travels as a URI: the
 * folder row opens FileManagerDialog for a result, and onActivityResult stores the returned URI
 * string under the save-downloads-in key in the default shared preferences. A subscription to
 * downloadSettings' change stream, filtered to that key, refreshes the shown path. That
 * subscription is held in a CompositeDisposable that onDestroy clears.
 */
package com.galvotix.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.App;
import app.settings.UserSettings;
import com.galvotix.R;
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.galvotix.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.galvotix.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;
import com.galvotix.ui.streaming.OptionSelectListener;
import com.galvotix.ui.viewmodels.LoginViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.disposables.CompositeDisposable;
import preferences.PreferenceSettings;
import preferences.SettingsChangeStream;
import vb.FavoriteRepository;

import vb.FavoriteRepository;
import vb.ApiServices;

/** The app's settings: the download manager's limits and the folder downloads are saved in. */
public class SettingsActivity extends AppCompatActivity {

    public static int REQUEST_CODE;
    /**
     * Shared by startActivityForResult and the check in onActivityResult; the two must match, or a
     * picked folder is never saved.
     */
    public static final int REQUEST_CHOOSE_SAVE_FOLDER = 1;
    public static int classInitMarker;

    public PreferenceSettings downloadSettings;
    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public SharedPreferences.Editor editor;
    public Binding binding;
    public FavoriteRepository authRepository;
    /** Holds the local My List that the clear-list dialog empties. */
    public ApiServices myListRepository;
    public com.galvotix.ui.viewmodels.PlansViewModel viewModel;
    public LoginViewModel loginViewModel;
    private TextView saveFolder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        downloadSettings = new PreferenceSettings(this);
        settingsManager = ((App) getApplication()).settingsManager;
        authRepository = new FavoriteRepository(((App) getApplication()).apiServices.api);
        myListRepository = ((App) getApplication()).apiServices;
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.galvotix.ui.viewmodels.PlansViewModel.class);
        loginViewModel = new LoginViewModel(authRepository);
        saveFolder = findViewById(R.id.save_downloads_in_path);
        saveFolder.setText(Uri.parse(downloadSettings.getSaveDownloadsIn()).getPath());
        // Refreshes the label whenever downloadSettings reports a change to the save-folder key,
        // and filters out every other key. The subscription goes into disposables so that
        // onDestroy can end it.
        disposables.add(SettingsChangeStream.observe(downloadSettings)
                .filter(key -> key.equals(getString(R.string.pref_key_save_downloads_in)))
                .subscribe(key -> saveFolder.setText(Uri.parse(downloadSettings.getSaveDownloadsIn()).getPath())));
        findViewById(R.id.save_downloads_in).setOnClickListener(v -> {
            // Opens the chooser in directory mode, starting from the path of the current folder.
            FileManagerConfig config = new FileManagerConfig(Uri.parse(downloadSettings.getSaveDownloadsIn()).getPath(),
                    getString(R.string.pref_save_downloads_in_title), FileManagerConfig.DIR_CHOOSER_MODE);
            startActivityForResult(new Intent(this, FileManagerDialog.class).putExtra(FileManagerDialog.TAG_CONFIG, config),
                    REQUEST_CHOOSE_SAVE_FOLDER);
        });
        preferences = ((App) getApplication()).preferences;
        editor = preferences.edit();
        // Binding looks its views up in the content view, so it must be built after setContentView
        // has inflated the layout.
        binding = new Binding(findViewById(android.R.id.content));
        // Falls back to "16f" when no subtitle size has been stored yet.
        binding.currentSubtitleSize.setText(String.format(getString(R.string.current_subtitle), preferences.getString("subs_size", "16f")));
        // The player's subtitle size: the picked size is stored by OptionSelectListener.
        binding.currentSubtitleSize.setOnClickListener(v -> {
            // The same list backs the dialog's items and OptionSelectListener, so the index the
            // dialog reports points into the list the listener holds.
            ArrayList<String> sizes = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.subtitle_sizes)));
            new AlertDialog.Builder(this).setTitle(R.string.subtitle_size)
                    .setItems(sizes.toArray(new String[0]), new OptionSelectListener(this, sizes, 1)).show();
        });
        // Fragments are added only on first creation, because after a recreation the fragment
        // manager restores them itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.appearance_settings, new AppearanceSettingsFragment())
                    .replace(R.id.download_settings, new LimitationsSettingsFragment()).commit();
        }
    }

    /** The views of activity_settings that the settings' dialogs update. */
    public static final class Binding {
        public final TextView currentSubtitleSize;

        Binding(View root) {
            currentSubtitleSize = root.findViewById(R.id.current_subtitle_size);
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the folder-label subscription, so it no longer updates this activity's views after
        // destruction.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saves only a confirmed pick that carries a non-null URI; a cancel or an empty result
        // leaves the setting unchanged.
        if (requestCode == REQUEST_CHOOSE_SAVE_FOLDER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(getString(R.string.pref_key_save_downloads_in), data.getData().toString()).apply();
        }
    }
}
