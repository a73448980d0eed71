package androidx.fragment.app;

import app.settings.UserSettings;

/** Whether the settings' link-resolver key is empty. */
public final class EmptyResolverKeyCheck {

    private EmptyResolverKeyCheck() {
    }

    public static boolean d(UserSettings settings) {
        return settings.getSettings().getResolverKey().isEmpty();
    }
}
