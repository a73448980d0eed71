package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.ui.settings.SettingsActivity;

/**
 * The "go pro" button of the watch-ads dialogs: opens SettingsActivity, as the other go-pro
 * buttons do, then dismisses the dialog. Kind 1 comes from a continue-watching holder, kind 2 from
 * the player's stream list (its context) or the latest-episodes card (a holder).
 */
public final class GoProClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public GoProClickListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = target instanceof Context ? (Context) target : ((RecyclerView.ViewHolder) target).itemView.getContext();
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
