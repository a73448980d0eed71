/*
 * Routes a click to one of three actions chosen by the int given at construction, and casts the
 * target object to the type that action expects. Mode 0 opens a full-screen, bottom-anchored
 * dialog that lists notifications through the fragment's navMenuHelper adapter, and wires a
 * clear-all button, a close button and an item listener. Mode 1 forwards the click to the details
 * screen's play button. Any other value hides the player's overlay view. A target of the wrong
 * type for its mode throws ClassCastException when clicked.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import com.galvotix.R;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Multi-purpose click listener.
 * case 0: Opens the notifications dialog
 * case 1: Performs a click on the movie details action button
 * default: Hides the player overlay view
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are named cases, and every other value falls through
     * to the default.
     */
    private final int switchingField;
    /**
     * Held as Object so that one class can serve three screens; onClick casts it according to
     * switchingField.
     */
    private final Object target;

    public ActionClickListener(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.switchingField) {
            case 0:
                HomeFragment2 homeFragment = (HomeFragment2) obj;
                // An empty adapter shows a short toast instead of an empty dialog and returns
                // before any dialog is built.
                if (homeFragment.navMenuHelper.getItemCount() == 0) {
                    Toast.makeText(homeFragment.requireActivity(), R.string.there_is_no_notifications_to_show, Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                WindowHelpers.copyWindowAttributes(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and
                // is anchored at the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = dialog.findViewById(R.id.movietitle);
                LinearLayout linearLayout = dialog.findViewById(R.id.btn_clearAll);
                linearLayout.setVisibility(View.VISIBLE);
                textView.setText(R.string.notifications);
                recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.requireActivity()));
                // The fragment's own adapter instance is attached, so the dialog and the fragment
                // share it, and its listener is replaced each time the dialog opens.
                recyclerView.setAdapter(homeFragment.navMenuHelper);
                linearLayout.setOnClickListener(new WatchlistClickListener(0, homeFragment, dialog));
                homeFragment.navMenuHelper.listener = new com.applovin.impl.adview.MyListAddAction(homeFragment, 3);
                dialog.show();
                // The prepared params take effect only here, once they are set on the window after
                // show().
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissClickListener(dialog, 0));
                return;

            case 1:
                ((MovieDetailsActivity) obj).binding.playButton.performClick();
                return;

            default:
                ((EasyPlexMainPlayer) obj).binding.overlayView.setVisibility(View.GONE);
                return;
        }
    }
}
