/*
 * Click handler that, for kind 1, builds a plain-text ACTION_SEND intent holding the share text
 * followed by the app's Play Store link. It shows the intent through a chooser titled with the
 * share string; any other kind ignores the click.
 */
package com.facebook.internal;

import android.content.Intent;
import android.view.View;
import app.home.HomeFragment2;
import com.galvotix.R;

/** Click dispatcher; kind 1 (HomeFragment2): the drawer's share entry shares the app's store link. */
public final class DrawerShareClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DrawerShareClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The link comes from the host activity's package name, joined to the text by a
                // space; for package a.b the text ends in "details?id=a.b".
                share.putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.share_app_text) + " https://play.google.com/store/apps/details?id=" + fragment.requireActivity().getPackageName());
                fragment.startActivity(Intent.createChooser(share, fragment.getString(R.string.share)));
                break;
            }
            default:
                break;
        }
    }
}
