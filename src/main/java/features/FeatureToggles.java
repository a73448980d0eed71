package features;

import androidx.databinding.j_2;

/** What screens and their rows follow: profiles shown and loaded, profile edit mode, notifications shown, content loaded, signed in. */
public class FeatureToggles {
    public final j_2<Boolean> profilesVisible = new j_2<>();
    public final j_2<Boolean> profilesLoaded = new j_2<>();
    public final j_2<Boolean> isEditMode = new j_2<>();
    public final j_2<Boolean> notificationsVisible = new j_2<>();
    public final j_2<Boolean> loaded = new j_2<>();
    public final j_2<Boolean> loggedIn = new j_2<>();
}
