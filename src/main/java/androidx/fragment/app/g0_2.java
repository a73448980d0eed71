package androidx.fragment.app;

import app.settings.UserSettings;

/** Whether the settings' link-resolver key is empty. */
public final class g0_2 {

    private g0_2() {
    }

    public static boolean d(UserSettings settings) {
        return settings.getSettings().getResolverKey().isEmpty();
    }
}
