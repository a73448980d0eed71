package app.settings;

import android.content.SharedPreferences;

import com.galvotix.data.model.settings.Settings;
import com.google.gson.Gson;

/** Keeps the remote settings in the app's preferences, so they outlive the screen that loaded them. */
public class UserSettings {

    private static final String KEY = "settings";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    /** The settings last stored, which stay in use once cleared until the next load saves new ones. */
    private String inUse;

    public UserSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveSettings(Settings settings) {
        preferences.edit().putString(KEY, gson.toJson(settings)).apply();
    }

    public Settings getSettings() {
        Settings settings = gson.fromJson(preferences.getString(KEY, inUse), Settings.class);
        return settings != null ? settings : new Settings();
    }

    /** Forgets the stored settings (logout); the screens still open keep using them until the next load. */
    public void clear() {
        inUse = preferences.getString(KEY, inUse);
        preferences.edit().remove(KEY).apply();
    }

    /** The settings, under the name the featured slide's gates read. */
    public Settings getConfig() {
        return getSettings();
    }
}
