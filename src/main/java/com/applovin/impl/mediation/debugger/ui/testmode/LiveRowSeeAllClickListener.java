/*
 * Click handler that, for kind 2, opens the "streaming" category screen from the home fragment.
 * The screen is titled with the streaming row string and is given the fragment's remote config and
 * data source; any other kind ignores the click.
 */
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher; kind 2 (HomeFragment2): the live-TV row's "see all". */
public final class LiveRowSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LiveRowSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                ViewUtils.openCategory(fragment.requireActivity(), "streaming", fragment.getString(R.string.streaming_row), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            default:
                break;
        }
    }
}
