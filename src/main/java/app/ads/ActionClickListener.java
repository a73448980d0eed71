/*
 * Routes a click to one of several actions picked by an integer kind, and casts target and data to
 * the types that kind expects. Kind 0 closes a dialog and may restart the home carousel's
 * auto-scroll. Kind 1 opens a full-screen dialog that lists a network's media through a LiveData
 * switchMap. Kind 2 fetches a history entry's details on an IO scheduler and hands them to an
 * observer on the main thread. Any other kind is passed to m8_2.a. Callers must pair each kind
 * with matching target and data objects, or the casts throw ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.model.networks.Network;
import com.galvotix.ui.base.BaseActivity;
import com.inmobi.media.a8_2;
import com.inmobi.media.m8_2;

import genres.GenreObserver;
import genres.GenreTransform;
import app.player2.AnimeDetailsObserver;
import app.player2.PlayerFragment;
import app.player2.MovieDetailsObserver;
import app.player2.SerieDetailsObserver;
import app.home.HomeCallbacks;
import app.home.HomeFragment2;
import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.schedulers.ApiRequest;
import threading.SchedulerFactory;
import vb.ApiServices;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value
     * reaches the default.
     */
    public final int kind;
    /**
     * The object acted on; its runtime type must match the cast in its kind's branch, for example
     * a CarouselAdapter.DownloadAdapter for kind 0.
     */
    public final Object target;
    /**
     * Branch-specific payload: the Dialog to close for kind 0, a Network for kind 1 and a History
     * for kind 2.
     */
    public final Object data;

    public ActionClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CarouselAdapter rewardFragment = ((CarouselAdapter.DownloadAdapter) target).fragment;
                // Auto-scroll is rescheduled only when the ad mode is 1 and home callbacks are
                // present; the callbacks must then be a HomeFragment2 or the cast fails.
                if (rewardFragment.settings.getConfig().getAdMode() == 1) {
                    HomeCallbacks homeCallbacks = rewardFragment.homeCallbacks;
                    if (homeCallbacks != null) {
                        ((HomeFragment2) homeCallbacks).scheduleAutoScroll();
                    }
                }
                ((Dialog) data).dismiss();
                return;
            }
            case 1: {
                // Dialog listing the media of the selected network
                CarouselAdapter.CardHolder genreHolder = (CarouselAdapter.CardHolder) target;
                CarouselAdapter continueWatchingAdapter;
                // The dialog is built on the adapter's context, which is later cast to
                // BaseActivity for the observer, so that context must be an activity of that type.
                Dialog dialog = new Dialog((continueWatchingAdapter = genreHolder.adapter).context);
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                        AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                WindowHelpers.copyWindowAttributes(dialog, layoutParams);
                // Gravity 80 anchors the window at the bottom, and a width and height of -1 make
                // it fill the screen.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                Network network = (Network) data;
                textView.setText(network.getName());
                androidx.lifecycle.MutableLiveData<String> selectedGenre = continueWatchingAdapter.selectedGenre;
                // Setting the network id on the adapter's shared selectedGenre, for example 42 as
                // "42", triggers the switchMap below to load that network's media.
                selectedGenre.setValue(String.valueOf(network.getNetworkId()));
                // The observer is bound to the activity's lifecycle and is removed when the
                // dialog is dismissed.
                androidx.lifecycle.LiveData genreResults = androidx.lifecycle.Transformations.switchMap(selectedGenre, new GenreTransform(continueWatchingAdapter, 0));
                genreResults.observe((BaseActivity) continueWatchingAdapter.context, new GenreObserver(genreHolder, recyclerView));
                dialog.setOnDismissListener(d -> genreResults.removeObservers((BaseActivity) continueWatchingAdapter.context));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            case 2: {
                // Opens the details of a history entry by its type
                PlayerFragment.HistoryActionHandler historyHolder = (PlayerFragment.HistoryActionHandler) target;
                History history = (History) data;
                String type = history.type;
                // The literal is compared first, so a null type matches no branch and nothing is
                // fetched.
                boolean isMovie = "0".equals(type);
                PlayerFragment historyAdapter = historyHolder.fragment;
                if (isMovie) {
                    ApiServices apiServices = historyAdapter.apiServices;
                    String id = history.getId();
                    String code = historyAdapter.userSettings.getSettings().apiKey;
                    // The details request carries the app's code, as the serie and anime ones do. It runs
                    // on IO and delivers its
                    // result on the main thread.
                    apiServices.api.fetchProgress(id, code).subscribeOn(ApiRequest.io)
                            .observeOn(SchedulerFactory.mainThread()).subscribe(new MovieDetailsObserver(historyHolder));
                } else if ("1".equals(type)) {
                    // Type "1" loads a serie by id; a type other than "0", "1" or "anime" falls
                    // through without any request.
                    historyAdapter.apiServices.fetchSerie(history.getId()).subscribeOn(ApiRequest.io)
                            .observeOn(SchedulerFactory.mainThread()).subscribe(new SerieDetailsObserver(historyHolder));
                } else if ("anime".equals(type)) {
                    historyAdapter.animeApi.fetchAnime(history.getId()).subscribeOn(ApiRequest.io)
                            .observeOn(SchedulerFactory.mainThread()).subscribe(new AnimeDetailsObserver(historyHolder));
                }
                return;
            }
            default:
                // Every kind other than 0, 1 and 2 passes target, data and the clicked view to
                // m8_2.a, so those objects must have the types it casts to.
                m8_2.a((m8_2) target, (a8_2) data, view);
                return;
        }
    }
}
