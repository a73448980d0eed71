/*
 * Handles two click actions on the home fragment, chosen by the int passed in. Mode 0 checks for
 * an access token: without one it shows a login-to-subscribe toast, and with one it observes the
 * settings LiveData through PlansDialogObserver. Any other mode builds a full-screen,
 * bottom-anchored dialog titled with the latest episodes string and sets the genres view model's
 * listType to "seriesEpisodesAll". It then observes paged LiveData built from listType, and
 * GridListObserver mode 1 lays each page list out as a 2-column grid with the fragment's
 * liveTvAdapter.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveDataSwitchMap;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.DismissDialogClickListener;
import app.listeners.WindowHelpers;
import app.util.ViewUtils;

import com.galvotix.R;

/**
 * case 0: Premium subscribe button click (checks auth first)
 * default: See More dialog — shows latest episodes in RecyclerView
 */
public final class DialogClickListener implements View.OnClickListener {
    private final int switchingField;
    private final HomeFragment2 fragment;

    public DialogClickListener(HomeFragment2 homeFragment, int i) {
        this.switchingField = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment = this.fragment;
        switch (this.switchingField) {
            case 0:
                // Only a null access token counts as signed out; getToken() itself must not return
                // null, or this line throws.
                if (homeFragment.authConfig.getToken().getAccessToken() == null) {
                    // Not logged in — prompt to login
                    ViewUtils.showToast(homeFragment.requireActivity(),
                            homeFragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    // Logged in — observe the settings
                    homeFragment.settingsViewModel.settingsData.observe(homeFragment.getViewLifecycleOwner(),
                            new com.paypal.android.platform.authsdk.otplogin.ui.error.PlansDialogObserver(
                                    homeFragment, 3));
                }
                return;

            default:
                // "See More" dialog for latest episodes
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(
                        AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                WindowHelpers.copyWindowAttributes(dialog, params);
                params.gravity = 80; // Bottom sheet anchor
                // -1 is MATCH_PARENT for both width and height, so the sheet covers the whole
                // window.
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(
                        homeFragment.requireActivity().getString(R.string.latest_episodes));
                homeFragment.genresViewModel.listType.setValue("seriesEpisodesAll");
                // Observe paged list of latest episodes
                LiveDataSwitchMap.a(homeFragment.genresViewModel.listType,
                        new PagingSourceFactory(homeFragment))
                        .observe(homeFragment.getViewLifecycleOwner(),
                                new GridListObserver(homeFragment, recyclerView, 1));
                dialog.show();
                // The layout params take effect only once they are set on the window after show().
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DismissDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
        }
    }
}
