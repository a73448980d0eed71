package com.galvotix.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerConfig;
import com.galvotix.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.galvotix.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;

import io.reactivex.disposables.CompositeDisposable;
import preferences.PreferenceSettings;
import preferences.SettingsChangeStream;
import vb.FavoriteRepository;

import vb.FavoriteRepository;
import vb.ApiServices;

/** The app's settings: the download manager's limits and the folder downloads are saved in. */
public class SettingsActivity extends AppCompatActivity {
    public static final int REQUEST_CHOOSE_SAVE_FOLDER = 1;
    public static int classInitMarker;

    public PreferenceSettings downloadSettings;
    public FavoriteRepository authRepository;
    /** Holds the local My List that the clear-list dialog empties. */
    public ApiServices myListRepository;
    private TextView saveFolder;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        downloadSettings = new PreferenceSettings(this);
        authRepository = new FavoriteRepository(((App) getApplication()).apiServices.api);
        myListRepository = ((App) getApplication()).apiServices;
        saveFolder = findViewById(R.id.save_downloads_in_path);
        saveFolder.setText(Uri.parse(downloadSettings.getSaveDownloadsIn()).getPath());
        disposables.add(SettingsChangeStream.observe(downloadSettings)
                .filter(key -> key.equals(getString(R.string.pref_key_save_downloads_in)))
                .subscribe(key -> saveFolder.setText(Uri.parse(downloadSettings.getSaveDownloadsIn()).getPath())));
        findViewById(R.id.save_downloads_in).setOnClickListener(v -> {
            FileManagerConfig config = new FileManagerConfig(Uri.parse(downloadSettings.getSaveDownloadsIn()).getPath(),
                    getString(R.string.pref_save_downloads_in_title), FileManagerConfig.DIR_CHOOSER_MODE);
            startActivityForResult(new Intent(this, FileManagerDialog.class).putExtra(FileManagerDialog.TAG_CONFIG, config),
                    REQUEST_CHOOSE_SAVE_FOLDER);
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.download_settings, new LimitationsSettingsFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHOOSE_SAVE_FOLDER && resultCode == RESULT_OK && data != null && data.getData() != null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(getString(R.string.pref_key_save_downloads_in), data.getData().toString()).apply();
        }
    }
}
