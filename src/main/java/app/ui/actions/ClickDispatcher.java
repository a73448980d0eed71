/*
 * One click listener class whose kind picks the action. Kind 0 toggles an expandable error-detail
 * section and its header, 1 forwards the click to an item's action button, and 2 closes the
 * profile editor. Any other value goes from checkout to the splash screen. owner must match the
 * kind.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.galvotix.ui.payment.CheckoutActivity;
import com.galvotix.ui.profile.EditProfileActivity;
import com.galvotix.ui.splash.SplashActivity;

import holders.ItemBinding;

import databinding.ExpandableBinding;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ExpandableBinding bindingItem = (ExpandableBinding) owner;
                int state = bindingItem.expandableLayout.g;
                if (state == 2 || state == 3) {
                    bindingItem.expandableLayout.a(false);
                } else {
                    bindingItem.expandableLayout.a(true);
                }
                // The header flips its own expanded flag and does not read the layout's state g.
                bindingItem.expansionHeader.setExpanded(!bindingItem.expansionHeader.expanded, true);
                break;
            case 1:
                ((ItemBinding) owner).binding.actionButton.performClick();
                break;
            case 2:
                ((EditProfileActivity) owner).finish();
                break;
            default:
                CheckoutActivity paymntActivity = (CheckoutActivity) owner;
                // The splash screen is started first and checkout is then finished, which removes
                // checkout from the back stack.
                paymntActivity.startActivity(new Intent(paymntActivity, SplashActivity.class));
                paymntActivity.finish();
        }
    }
}
