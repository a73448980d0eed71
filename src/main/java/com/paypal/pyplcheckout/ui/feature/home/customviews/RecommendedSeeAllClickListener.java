/*
 * Opens the recommended category listing on click. Everything it needs is read from the fragment's
 * fields at click time. Kinds other than 1 do nothing.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher; kind 1 (HomeFragment2): the recommended row's "see all". */
public final class RecommendedSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RecommendedSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Passes the literal "recommended", the localized recommended string, and the
                // fragment's remoteConfig and dataSource. requireActivity throws
                // IllegalStateException if the fragment is no longer attached when clicked.
                ViewUtils.openCategory(fragment.requireActivity(), "recommended", fragment.getString(R.string.recommended), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            default:
                break;
        }
    }
}
