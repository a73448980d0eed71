package callbacks;

import com.galvotix.ui.settings.SettingsActivity;

/** The settings screen's callback for a picked device value, which it sends for this device. */
public final class SettingsCallback {
    public final SettingsActivity activity;

    public SettingsCallback(SettingsActivity activity) {
        this.activity = activity;
    }
}
