package app.settings;

/** The ads configuration the player is given. */
public class PreferenceStore {

    /** Where the devices screen keeps this device's name, serial number and model. */
    public android.content.SharedPreferences.Editor editor;

    /** Nothing is kept here, so there is nothing to forget (logout). */
    public void clear() {
    }
}
