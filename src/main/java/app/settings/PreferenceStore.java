package app.settings;

/** The ads configuration the player is given. */
public class PreferenceStore {
}
