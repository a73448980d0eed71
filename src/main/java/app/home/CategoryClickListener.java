/*
 * Opens the category list for the chosen-for-you row when built with kind 0; any other kind
 * ignores the click.
 */
package app.home;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher; kind 0 (HomeFragment2): the chosen-for-you row's "see all". */
public final class CategoryClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CategoryClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // "choosed" is the category key passed on, and the title comes from the string
                // resource.
                ViewUtils.openCategory(fragment.requireActivity(), "choosed", fragment.getString(R.string.choosed_for_you), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            default:
                break;
        }
    }
}
