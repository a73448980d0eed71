/*
 * Reacts to LiveData emissions for five targets, chosen by kind. Kinds 1 and 2 push paged lists
 * into adapters held by binders. Kind 3 builds a full-screen plans dialog for the settings screen
 * from the plans in HomeData. The default kind seeks the player to a saved resume position, but
 * only when the resume belongs to the media that is playing and to this device. Kind 0 delegates
 * to a static helper on the target's class.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import com.galvotix.R;
import com.galvotix.data.model.media.Resume;
import com.galvotix.data.model.plans.Plan;
import listeners.DialogClickListener;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.settings.SettingsActivity;

import java.util.List;

import plans.PlansAdapter;

import app.data.HomeData;
import app.controls.PlayerControlHost;
import feed.FeedRowBinder;
import listing.ListingBinder;
import androidx.paging.PagedList;
import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

public final class SettingsPlansDialogObserver implements Observer {
    public final int kind;
    public final Object target;

    public SettingsPlansDialogObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) obj2, (Boolean) obj);
                return;
            case 1:
                PagedList actionChain = (PagedList) obj;
                FeedRowBinder feedRowBinder = (FeedRowBinder) obj2;
                // A null list skips submission and leaves the row's current items in place. The
                // getClass call only dereferences the binder and uses no result.
                if (actionChain != null) {
                    feedRowBinder.adapter.differ.submitList(actionChain);
                    return;
                } else {
                    feedRowBinder.getClass();
                    return;
                }
            case 2:
                ((ListingBinder) obj2).adapter.pagedDiffer.submitList((PagedList) obj);
                return;
            case 3:
                HomeData homeData = (HomeData) obj;
                SettingsActivity settingsActivity = (SettingsActivity) obj2;
                Dialog dialog = new Dialog(settingsActivity);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_plans_display);
                // Unlike the payment dialogs, this one can be closed with back or by an outside
                // tap, as well as with its close button.
                dialog.setCancelable(true);


                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = DialogWindowHelper.createLayoutParams(window, 0);
                WindowHelpers.copyWindowAttributes(dialog,attributes);
                // With MATCH_PARENT in both directions the dialog fills the window, and BOTTOM
                // sets the anchor for any space left over.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView plansRecyclerView = dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter myPlansAdapter = new PlansAdapter();
                // Plans scroll horizontally in a single row, and false keeps the normal
                // left-to-right order.
                plansRecyclerView.setLayoutManager(new LinearLayoutManager(settingsActivity, LinearLayoutManager.HORIZONTAL, false));
                plansRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(settingsActivity, 0)));
                plansRecyclerView.setAdapter(myPlansAdapter);

                List<Plan> subPlan = homeData.getPlans();

                // The plans are only known once HomeData arrives, so they are assigned after the
                // adapter is attached. notifyDataSetChanged then makes the RecyclerView rebind
                // with them.
                myPlansAdapter.items = subPlan;
                myPlansAdapter.settingsManager = settingsActivity.settingsManager;
                myPlansAdapter.notifyDataSetChanged();
                // The close button's listener receives this dialog and kind 3.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener(dialog, 3));
                dialog.show();
                window.setAttributes(attributes);

                return;
            default:
                final Resume resume = (Resume) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj2;
                easyPlexMainPlayer.getClass();

                // A null resume leaves the player where it is. A resume with no media id, for a
                // different media, or from another device seeks to 0. Only a match on both media
                // and device seeks to the stored position, and negative positions are clamped to
                // 0. Example: a position of 90000 for the playing media on this device seeks to
                // 90000, while -1 seeks to 0.
                if (resume != null) {
                    if (resume.getMediaId() != null) {
                        if(resume.getMediaId().equals(((PlayerControlHost) easyPlexMainPlayer.getPlayerController()).getMediaId()) && ViewUtils.getDeviceId(easyPlexMainPlayer).equals(resume.getDeviceId())){
                            if(resume.getPosition().intValue()<0){
                                easyPlexMainPlayer.player.seekTo(0);
                            }else {
                                easyPlexMainPlayer.player.seekTo(resume.getPosition().intValue());
                            }

                        }else {
                            easyPlexMainPlayer.player.seekTo(0);

                        }

                    } else {
                        easyPlexMainPlayer.player.seekTo(0);
                    }
                }

                return;
        }
    }
}
