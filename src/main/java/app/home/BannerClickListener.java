/*
 * Serves two clicks on the home fragment, chosen by kind when the listener is built. In both cases
 * target is cast to HomeFragment2, and any other kind does nothing.
 */
package app.home;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher (HomeFragment2): kind 0 closes the notice, kind 1 is the upcoming row's "see all". */
public final class BannerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BannerClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // GONE takes the notice out of the layout, so the rows below it move up.
                fragment.binding.noticeLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Opens the category list under the key "upcoming", titled with the localized row
                // name, with the fragment's remote config and data source.
                ViewUtils.openCategory(fragment.requireActivity(), "upcoming", fragment.getString(R.string.upcoming_row), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            default:
                break;
        }
    }
}
