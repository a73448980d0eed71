package app.settings;

import android.content.SharedPreferences;

/** The remote settings as the player reads its media options (VAST ads) from them. */
public class MediaSettings extends UserSettings {

    public MediaSettings(SharedPreferences preferences) {
        super(preferences);
    }
}
