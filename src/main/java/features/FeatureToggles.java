package features;

import androidx.databinding.j_2;

/** What the home screen's views follow: profiles and notifications shown, content loaded, signed in. */
public class FeatureToggles {
    public final j_2<Boolean> profilesVisible = new j_2<>();
    public final j_2<Boolean> notificationsVisible = new j_2<>();
    public final j_2<Boolean> loaded = new j_2<>();
    public final j_2<Boolean> loggedIn = new j_2<>();
}
