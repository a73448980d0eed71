/*
 * On a kind 1 click, passes the click to a ProfileOrLogoutClickListener built for the same
 * HomeFragment2 with kind 0, so that listener decides what happens. Every other kind does nothing.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;
import app.home.HomeFragment2;
import app.home.ProfileOrLogoutClickListener;

/** Click dispatcher; kind 1 (HomeFragment2): the drawer's edit-profile entry opens the profile screen. */
public final class EditProfileClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public EditProfileClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // A new delegate is made on each click and gets the clicked view unchanged. Kind 0
                // selects which of its cases runs.
                new ProfileOrLogoutClickListener(fragment, 0).onClick(view);
                break;
            }
            default:
                break;
        }
    }
}
