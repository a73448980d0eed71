/*
 * Closes a dialog when tapped; `action` selects a case, but every case, default included, ends by
 * dismissing the same dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.animes.AnimeDetailsActivity;
import androidx.paging.PagedList;
import app.home.HomeFragment2;

public final class AnimeDismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public AnimeDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any action value, listed or not, reaches dismiss, so the tap always closes the dialog
        // whatever number was passed in.
        switch (action) {
            case 0: { // AnimeDetails
                int value = AnimeDetailsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            }
            case 1: { // HomeFragment2
                PagedList.Config builder = HomeFragment2.pagedListConfig;
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
