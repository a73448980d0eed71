/*
 * Holds the profiles screen's views, each found once by id in an already inflated root, so the
 * screen reads them as fields instead of searching again.
 */
package wb;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;

/** The views of the profiles screen (activity_profiles). */
public class ActivityProfilesBinding {

    private final View root;
    public final View manageButton;
    public final View loader;
    public final RecyclerView profilesRecycler;
    public final EditText newProfileName;
    public final View addProfileButton;

    private ActivityProfilesBinding(View root) {
        this.root = root;
        // A lookup gives null when the layout has no view with that id, as every lookup here does.
        manageButton = root.findViewById(R.id.manage_button);
        loader = root.findViewById(R.id.loader);
        profilesRecycler = root.findViewById(R.id.profiles_recycler);
        newProfileName = root.findViewById(R.id.new_profile_name);
        addProfileButton = root.findViewById(R.id.add_profile_button);
    }

    public static ActivityProfilesBinding bind(View root) {
        return new ActivityProfilesBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
