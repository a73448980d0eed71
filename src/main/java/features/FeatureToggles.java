package features;

import androidx.databinding.BindableValue;

/** What screens and their rows follow: profiles shown and loaded, profile edit mode, notifications shown, content loaded, signed in. */
public class FeatureToggles {
    public final BindableValue<Boolean> profilesVisible = new BindableValue<>();
    public final BindableValue<Boolean> profilesLoaded = new BindableValue<>();
    public final BindableValue<Boolean> isEditMode = new BindableValue<>();
    public final BindableValue<Boolean> notificationsVisible = new BindableValue<>();
    public final BindableValue<Boolean> loaded = new BindableValue<>();
    public final BindableValue<Boolean> loggedIn = new BindableValue<>();
}
