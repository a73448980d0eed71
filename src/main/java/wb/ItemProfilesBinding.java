/*
 * Inflates one profile row and keeps its views, found by id, so a list holder can bind a profile
 * without searching the row again; the callback is only stored here for whoever binds the row.
 */
package wb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvotix.R;

import features.FeatureToggles;

/** The views of a profile row (item_profiles): avatar, name, and its edit and delete buttons. */
public class ItemProfilesBinding {

    private final View root;
    public final View profileCard;
    public final ImageView profileImage;
    public final TextView profileName;
    public final View editButton;
    public final View deleteButton;
    public FeatureToggles callback;

    private ItemProfilesBinding(View root) {
        this.root = root;
        profileCard = root.findViewById(R.id.profile_card);
        profileImage = root.findViewById(R.id.profile_image);
        profileName = root.findViewById(R.id.profile_name);
        editButton = root.findViewById(R.id.edit_button);
        deleteButton = root.findViewById(R.id.delete_button);
    }

    public static ItemProfilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the row, so root
        // and every lookup would be the parent; a RecyclerView row needs false, because the list
        // attaches it itself.
        return new ItemProfilesBinding(inflater.inflate(R.layout.item_profiles, parent, attachToParent));
    }

    public void setCallback(FeatureToggles callback) {
        this.callback = callback;
    }

    public View getRoot() {
        return root;
    }
}
