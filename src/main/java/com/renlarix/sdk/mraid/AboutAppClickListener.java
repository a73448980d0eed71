/*
 * On click, shows a dialog titled with the about string, with the app name as its message and a
 * single OK button. Kinds other than 1 do nothing.
 */
package com.renlarix.sdk.mraid;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.home.HomeFragment2;
import com.galvotix.R;

/** Click dispatcher; kind 1 (HomeFragment2): the drawer's about entry shows the app's name. */
public final class AboutAppClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AboutAppClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // requireActivity throws IllegalStateException if the fragment is detached. The OK
                // button's null listener means a tap only closes the dialog.
                new AlertDialog.Builder(fragment.requireActivity())
                        .setTitle(R.string.about)
                        .setMessage(fragment.getString(R.string.app_name))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            }
            default:
                break;
        }
    }
}
