/*
 * Click handler that, for kind 1, opens the "top" category screen with the fragment's top title,
 * remote config and data source; any other kind does nothing.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher; kind 1 (HomeFragment2): the top row's "see all". */
public final class TopRowSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TopRowSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity when the click arrives.
                ViewUtils.openCategory(fragment.requireActivity(), "top", fragment.getString(R.string.top), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            default:
                break;
        }
    }
}
