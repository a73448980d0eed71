/*
 * Opens the kids category listing from the home fragment on click, passing the literal "kids" and
 * the kids_row string. Kinds other than 1 ignore every click.
 */
package com.paypal.pyplcheckout.ui.utils.view;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher; kind 1 (HomeFragment2): the kids row's "see all". */
public final class KidsSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public KidsSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // The fragment is cast and read at click time, so it must still be attached, or
                // requireActivity throws IllegalStateException.
                ViewUtils.openCategory(fragment.requireActivity(), "kids", fragment.getString(R.string.kids_row), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            default:
                break;
        }
    }
}
