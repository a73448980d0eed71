/*
 * On click, opens the app's store listing through an ACTION_VIEW intent whose market URI is built
 * from the package name. Kinds other than 1 do nothing.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.home.HomeFragment2;

/** Click dispatcher; kind 1 (HomeFragment2): the drawer's rate entry opens the app's store page. */
public final class RateAppClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RateAppClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireActivity().getPackageName())));
                break;
            }
            default:
                break;
        }
    }
}
