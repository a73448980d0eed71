/*
 * Home fragment click listener with two modes. MODE_NETWORKS builds a full-screen bottom dialog
 * whose three-column grid is bound to the fragment's episodesAdapter, requests the networks on the
 * background scheduler and delivers the result on the main thread to an AdapterListObserver for
 * the fragment, then shows the dialog with a StreamingDismissClickListener on its close button.
 * MODE_NEW_THIS_WEEK, and any other mode, opens the "thisweek" category through
 * ViewUtils.openCategory.
 */
package app.home;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import threading.SchedulerFactory;
import vb.ApiServices;
import app.schedulers.ApiRequest;
import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.ui.streaming.StreamingDismissClickListener;

public final class NetworksOrNewThisWeekClickListener implements View.OnClickListener {
    public static final int MODE_NETWORKS = 0;
    public static final int MODE_NEW_THIS_WEEK = 1;

    public final int mode;
    public final HomeFragment2 owner;

    public NetworksOrNewThisWeekClickListener(final HomeFragment2 owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case MODE_NETWORKS: {
                final HomeFragment2 fragment = this.owner;
                final Dialog networksDialog = new Dialog(fragment.requireActivity());
                final WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                        DialogWindowHelper.setUp(networksDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                WindowHelpers.copyWindowAttributes(networksDialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                // -1 is MATCH_PARENT, so the dialog fills the screen and sits at the bottom.
                layoutParams.width = -1;
                layoutParams.height = -1;
                final RecyclerView networks = (RecyclerView) networksDialog.findViewById(R.id.rv_movies_genres);
                final TextView networksTitle = (TextView) networksDialog.findViewById(R.id.movietitle);
                final GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
                networks.setLayoutManager(gridLayoutManager);
                // The spacing given to GridSpacingDecoration is converted from 0 dp, and its span
                // count of 3 matches the layout manager.
                final int dpToPx = ViewUtils.dpToPx(fragment.requireActivity(), 0);
                networks.addItemDecoration(new GridSpacingDecoration(3, dpToPx));
                // The adapter is attached before the request is made, so the grid is already bound
                // while the response is pending; the observer receives only the fragment, not the
                // adapter.
                networks.setAdapter(fragment.episodesAdapter);
                networksTitle.setText(fragment.requireActivity().getString(R.string.networks));
                final ApiServices dataSource = fragment.dataSource;
                // The settings' api key is passed to the networks request.
                final String apiKey = dataSource.settingsManager.getSettings().apiKey;
                dataSource.api.getNetworks(apiKey).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread()).subscribe(new AdapterListObserver(fragment));
                networksDialog.show();
                networksDialog.getWindow().setAttributes(layoutParams);
                final View dialogCloseButton2 = networksDialog.findViewById(R.id.bt_close);
                dialogCloseButton2.setOnClickListener(new StreamingDismissClickListener(networksDialog, 1));
                networksDialog.show();
                networksDialog.getWindow().setAttributes(layoutParams);
                return;
            }
            default:
                final FragmentActivity requireActivity2 = this.owner.requireActivity();
                final String thisweek = "thisweek";
                final String string2 = this.owner.requireActivity().getString(R.string.new_this_week);
                // Only the category key and title string differ from the other category listeners;
                // remote config and data source are passed through as they are.
                ViewUtils.openCategory(requireActivity2, thisweek, string2, this.owner.remoteConfig, this.owner.dataSource);
        }
    }
}
