/*
 * Click handler that, for kind 2, starts LoginActivity from the home fragment through an explicit
 * intent; any other kind leaves the click unhandled.
 */
package com.facebook.login.widget;

import android.content.Intent;
import android.view.View;
import app.home.HomeFragment2;
import com.galvotix.ui.login.LoginActivity;

/** Click dispatcher; kind 2 (HomeFragment2): the drawer's login button opens the login screen. */
public final class DrawerLoginClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DrawerLoginClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // requireActivity supplies the intent's context and throws IllegalStateException
                // if the fragment is detached when the click is delivered.
                fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
                break;
            }
            default:
                break;
        }
    }
}
