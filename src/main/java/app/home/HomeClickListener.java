/*
 * When built with kind 0, forwards the click to a ProfileOrLogoutClickListener of kind 0; any
 * other kind does nothing.
 */
package app.home;

import android.view.View;
import app.home.HomeFragment2;

/** Click dispatcher; kind 0 (HomeFragment2): the drawer's profile opens the profile screen. */
public final class HomeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HomeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // A new delegate is made on each click and gets the same view.
                new ProfileOrLogoutClickListener(fragment, 0).onClick(view);
                break;
            }
            default:
                break;
        }
    }
}
