/*
 * Click handler that, for kind 2, starts SettingsActivity from the home fragment with an explicit
 * intent; any other kind ignores the click.
 */
package com.facebook;

import android.content.Intent;
import android.view.View;
import app.home.HomeFragment2;
import com.galvotix.ui.settings.SettingsActivity;

/** Click dispatcher; kind 2 (HomeFragment2): the drawer's settings entry opens the settings. */
public final class DrawerSettingsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DrawerSettingsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // The host activity supplies the intent's context; requireActivity throws
                // IllegalStateException if the fragment has already been detached.
                fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                break;
            }
            default:
                break;
        }
    }
}
