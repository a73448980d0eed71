package features;

import androidx.databinding.j_2;

/** The flags that screens and their rows read: profiles shown and loaded, and profile edit mode. */
public class FeatureToggles {

    public final j_2<Boolean> profilesVisible = new j_2<>();
    public final j_2<Boolean> profilesLoaded = new j_2<>();
    public final j_2<Boolean> isEditMode = new j_2<>();
}
