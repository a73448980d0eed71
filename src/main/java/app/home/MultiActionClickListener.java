/*
 * Dispatches one of four actions, chosen by mode, on an untyped target. MODE_OPEN_GENRES opens a
 * full-screen dialog from the home fragment that sets the genres filter to "streaming" and
 * observes the resulting paged LiveData with a GridObserver; MODE_CLOSE_DEVICES leaves the devices
 * screen with a split animation; MODE_START_EPISODE_TIMER restarts the episode details countdown;
 * any other mode clears the stored search history from SettingsActivity. The target's runtime type
 * must match the mode, or its cast throws ClassCastException.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataSwitchMap;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogDismissListener2;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;

import com.galvotix.R;
import com.galvotix.ui.devices.UserDevicesManagement;
import com.galvotix.ui.search.AdapterSuggestionSearch;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import com.galvotix.ui.settings.SettingsActivity;
import com.galvotix.ui.viewmodels.StreamingGenresViewModel;

import java.util.Collections;

// Click listener shared by several screens; the constructor's mode picks the action.
public final class MultiActionClickListener implements View.OnClickListener {
    public static final int MODE_OPEN_GENRES = 0;
    public static final int MODE_CLOSE_DEVICES = 1;
    public static final int MODE_START_EPISODE_TIMER = 2;

    public final int mode;
    /**
     * HomeFragment2, UserDevicesManagement, EpisodeDetailsActivity or SettingsActivity, depending
     * on mode.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
	public final void onClick(View view) {
        switch (this.mode) {
            case MODE_OPEN_GENRES: {
                final HomeFragment2 fragment = (HomeFragment2) this.target;
                final Dialog movieDialog = new Dialog(fragment.requireActivity());
                final WindowManager.LayoutParams moviesLayoutParams = DialogWindowHelper.createLayoutParams(
                        AdCallbackHandler.setupDialogWindow(movieDialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                WindowHelpers.copyWindowAttributes(movieDialog, moviesLayoutParams);
                moviesLayoutParams.gravity = Gravity.BOTTOM;
                moviesLayoutParams.width = -1;
                moviesLayoutParams.height = -1;
                final RecyclerView moviesList = (RecyclerView) movieDialog.findViewById(R.id.rv_movies_genres);
                final TextView title = (TextView) movieDialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.streaming_home));
                // The filter value is set first; LiveDataSwitchMap.a then receives the filter
                // LiveData and a PagingSourceFactory for the fragment.
                fragment.genresViewModel.filter.setValue("streaming");
                final StreamingGenresViewModel viewModel = fragment.genresViewModel;
                // The observer is bound to the fragment's view lifecycle, not the dialog. It is
                // removed when the dialog is dismissed.
                final LiveData pagedMovies = LiveDataSwitchMap.a(viewModel.filter, new PagingSourceFactory(fragment));
                pagedMovies.observe(fragment.getViewLifecycleOwner(), new GridObserver(fragment, moviesList));
                // removeObservers drops every observer this view lifecycle owner has on
                // pagedMovies, not only the GridObserver added above.
                movieDialog.setOnDismissListener(d -> pagedMovies.removeObservers(fragment.getViewLifecycleOwner()));
                movieDialog.show();
                movieDialog.getWindow().setAttributes(moviesLayoutParams);
                final View closeButton = movieDialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogDismissListener2(movieDialog, 1));
                movieDialog.show();
                movieDialog.getWindow().setAttributes(moviesLayoutParams);
                return;
            }
            case MODE_CLOSE_DEVICES: {
                final UserDevicesManagement management = (UserDevicesManagement) this.target;
                management.onBackPressed();
                // Called right after onBackPressed so the split animations replace the default
                // transition for the screen being closed.
                management.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            }
            case MODE_START_EPISODE_TIMER: {
                final EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                // The started timer is stored on the activity, replacing any timer already held
                // there; the earlier one is cancelled first.
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                }
                activity.countDownTimer = new EpisodeDetailsActivity.EpisodeCountDownTimer(activity).start();
                return;
            }
            default: {
                // Any mode other than 0, 1 or 2, including negative values, lands here.
                Context context = (SettingsActivity) this.target;
                Toast.makeText(context.getApplicationContext(), R.string.history_cleared, Toast.LENGTH_SHORT).show();
                AdapterSuggestionSearch clearHelper = new AdapterSuggestionSearch(context.getApplicationContext());
                // The key is removed before reloading, so the history is rebuilt from preferences
                // that no longer hold it; the reloaded list is reversed before the adapter is
                // notified.
                clearHelper.preferences.edit().remove("_SEARCH_HISTORY_KEY").apply();
                clearHelper.history = clearHelper.loadHistory();
                Collections.reverse(clearHelper.history);
                clearHelper.notifyDataSetChanged();
                return;
            }
        }
    }
}
