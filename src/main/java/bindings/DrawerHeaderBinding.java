/*
 * Inflates include_drawer_header and finds each header view by id once, in the private
 * constructor, so drawer code reads ready fields. inflate always inflates without attaching and
 * then adds the root to the parent itself. That keeps the returned binding built on the header's
 * own LinearLayout whichever flag is passed.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvotix.R;

/** The views of the drawer's header (include_drawer_header). */
public final class DrawerHeaderBinding {

    /**
     * The inflated header; getRoot returns it, and every lookup in the constructor searches under
     * it.
     */
    private final LinearLayout root;
    public final LinearLayout loginLayout;
    public final Button loginButton;
    public final LinearLayout profileLayout;
    public final ImageView userAvatar;
    public final LinearLayout userDetails;
    public final TextView userName;
    public final TextView userEmail;
    public final ImageView verifiedIcon;
    public final TextView premiumBadge;
    public final LinearLayout accountLayout;
    public final Button verifyButton;
    public final Button getPremiumButton;
    public final Button premiumButton;
    public final LinearLayout accountActions;
    public final Button accountButton;
    public final Button editProfile;
    public final Button deleteAccountButton;
    public final Button settingsButton;
    public final Button shareButton;
    public final Button rateButton;
    public final Button aboutButton;

    /**
     * Private, so a binding only comes from inflate; a field is null when the layout lacks its id,
     * since findViewById returns null then.
     */
    private DrawerHeaderBinding(LinearLayout root) {
        this.root = root;
        loginLayout = root.findViewById(R.id.login_layout);
        loginButton = root.findViewById(R.id.login_button);
        profileLayout = root.findViewById(R.id.profile_layout);
        userAvatar = root.findViewById(R.id.user_avatar);
        userDetails = root.findViewById(R.id.user_details);
        userName = root.findViewById(R.id.user_name);
        userEmail = root.findViewById(R.id.user_email);
        verifiedIcon = root.findViewById(R.id.verified_icon);
        premiumBadge = root.findViewById(R.id.premium_badge);
        accountLayout = root.findViewById(R.id.account_layout);
        verifyButton = root.findViewById(R.id.verify_button);
        getPremiumButton = root.findViewById(R.id.get_premium_button);
        premiumButton = root.findViewById(R.id.premium_button);
        accountActions = root.findViewById(R.id.account_actions);
        accountButton = root.findViewById(R.id.account_button);
        editProfile = root.findViewById(R.id.edit_profile);
        deleteAccountButton = root.findViewById(R.id.delete_account_button);
        settingsButton = root.findViewById(R.id.settings_button);
        shareButton = root.findViewById(R.id.share_button);
        rateButton = root.findViewById(R.id.rate_button);
        aboutButton = root.findViewById(R.id.about_button);
    }

    public static DrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated view rather than the parent,
        // which the cast to LinearLayout needs; the layout's root must be a LinearLayout or this
        // throws ClassCastException.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.include_drawer_header, parent, false);
        // Attaches only when asked and only when a parent exists; a null parent with
        // attachToParent true skips the add instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new DrawerHeaderBinding(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
