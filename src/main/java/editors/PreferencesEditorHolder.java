package editors;

import android.content.SharedPreferences;

/** Hands on an editor of the app's preferences. */
public final class PreferencesEditorHolder {

    public final int kind;
    public SharedPreferences.Editor editor;

    public PreferencesEditorHolder(int kind) {
        this.kind = kind;
    }
}
