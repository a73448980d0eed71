/*
 * Turns a View click into one of five actions picked by the kind given at construction. The
 * actions are a conversion view's click handler, opening a list screen from the home fragment,
 * replaying a click on a bound item's button, showing a confirmation dialog over the settings
 * screen, and asking a router to show a dialog by tag. The target is cast per case, so its type
 * must match the kind.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import checksum.ChecksumRouter;

import com.galvotix.R;
import com.galvotix.ui.settings.SettingsActivity;
import com.galvotix.ui.streaming.DismissSettingsClickListener;

import databinding.ClearMylistBinding;

import app.listeners.WindowHelpers;
import app.listeners.DialogWindowHelper;

import holders.ItemBinding;

import app.home.HomeFragment2;

import listeners.ConfirmClickListener;

import app.util.ViewUtils;

// Forwards each click to the action selected by kind.
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick fixed cases; any other value reaches the router case.
     */
    public final int kind;
    public final Object target;

    public ClickActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                PayPalCryptoCurrencyConversionView.onConversionClick((PayPalCryptoCurrencyConversionView) obj, view);
                return;
            case 1:
                HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                // Both strings come from the fragment's activity, so the fragment must be attached
                // or requireActivity throws.
                ViewUtils.openList(homeFragment2.requireActivity(), "choosed", homeFragment2.requireActivity().getString(R.string.choosed_for_you), homeFragment2.chosenItems, homeFragment2.chosenExtras);
                return;
            case 2:
                ((ItemBinding) obj).binding.actionButton.performClick();
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                Dialog dialog = new Dialog(settingsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows no title bar.
                dialog.requestWindowFeature(1);
                LayoutInflater layoutInflater = settingsActivity.getLayoutInflater();
                // Inflated with a null parent, so the layout's root params are not applied; the
                // window params below size it instead.
                ClearMylistBinding clearMylistBinding = DataBindingUtil.inflate(layoutInflater, R.layout.clear_mylist, null, false, null);
                dialog.setContentView(clearMylistBinding.getRoot());
                dialog.setCancelable(true);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                WindowHelpers.copyWindowAttributes(dialog, params);
                // -2 is WRAP_CONTENT, so the dialog takes the size of its content in both
                // directions.
                params.width = -2;
                params.height = -2;
                // Both buttons get this same dialog instance, which is what lets them act on the
                // dialog that is shown here.
                clearMylistBinding.confirmButton.setOnClickListener(new ConfirmClickListener(2, settingsActivity, dialog));
                clearMylistBinding.cancelButton.setOnClickListener(new DismissSettingsClickListener(dialog, 2));
                dialog.show();
                // The sized params are applied after show(), once the window is displayed.
                dialog.getWindow().setAttributes(params);
                return;
            default:
                ((ChecksumRouter) obj).showDialog("checksum_clipboard_dialog");
                return;
        }
    }
}
