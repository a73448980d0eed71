/*
 * Opens the movies category list (kind 0) or the collections category list (kind 1) from the home
 * fragment. The target is cast to HomeFragment2, and any other kind leaves the click unhandled.
 */
package app.home;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher (HomeFragment2): the "see all" of the movies row (kind 0) and of the collections row (kind 1). */
public final class ListClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ListClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Category key "movies", with the localized movies title.
                ViewUtils.openCategory(fragment.requireActivity(), "movies", fragment.getString(R.string.movies), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Key "collections"; its title comes from the collections_row string.
                ViewUtils.openCategory(fragment.requireActivity(), "collections", fragment.getString(R.string.collections_row), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            default:
                break;
        }
    }
}
