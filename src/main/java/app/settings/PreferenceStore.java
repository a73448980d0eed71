package app.settings;

/** The ads configuration the player is given. */
public class PreferenceStore {

    /** Nothing is kept here, so there is nothing to forget (logout). */
    public void clear() {
    }
}
