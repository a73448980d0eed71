/*
 * Kind 0 opens the featured category list and kind 1 closes the drawer; both cast the target to
 * HomeFragment2, and any other kind does nothing.
 */
package app.home;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher; kind 0 (HomeFragment2): the featured row's "see all"; kind 1: the drawer's profile closes the drawer. */
public final class ProfileClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ProfileClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Key "featured", with the featured string as its title.
                ViewUtils.openCategory(fragment.requireActivity(), "featured", fragment.getString(R.string.featured), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // closeDrawers closes any open drawer of the fragment's drawer layout.
                fragment.binding.drawerLayout.closeDrawers();
                break;
            }
            default:
                break;
        }
    }
}
