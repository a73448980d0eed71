package callbacks;

import com.galvotix.ui.settings.SettingsActivity;

/** The push token request's callback on the settings screen (CompositeListener sends the token). */
public final class SettingsCallback {

    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity activity) {
        this.activity = activity;
    }
}
