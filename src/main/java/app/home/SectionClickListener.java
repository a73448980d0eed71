/*
 * Opens the trending category list when built with kind 0; any other kind ignores the click.
 */
package app.home;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher; kind 0 (HomeFragment2): the trending row's "see all". */
public final class SectionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SectionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Passes "trending" as the key, with the localized trending title.
                ViewUtils.openCategory(fragment.requireActivity(), "trending", fragment.getString(R.string.trending), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            default:
                break;
        }
    }
}
