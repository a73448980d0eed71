/*
 * Dispatches a click to one of several small actions chosen by the mode field, with target and
 * argument cast to whatever that mode expects. Modes 0 and 1 react to a Snackbar action, mode 2
 * opens a genre listing on HomeFragment2, mode 3 fetches episode details off the main thread, and
 * mode 4 and any other value open SettingsActivity and dismiss a dialog. A wrong pairing of mode
 * and object types only fails, with ClassCastException, when the view is clicked, not at
 * construction.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ads.CategoryAdapter;
import app.ads.EpisodeCallback;
import app.ads2.MediaAdapter;
import app.home.HomeFragment2;
import app.home.PagingSourceFactory;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.login.LoginActivity;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import com.galvotix.ui.settings.SettingsActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.schedulers.ApiRequest;
import threading.SchedulerFactory;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0 to 4 fall to the
     * MediaAdapter.MediaViewHolder branch.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public ActionClickListener3(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object arg = argument;
        Object tgt = target;
        switch (mode) {
            case 0://Snack Click Listener
                int i = AnimeDetailsActivity.sharedState;
                AnimeDetailsActivity outer = (AnimeDetailsActivity) tgt;
                ((Snackbar) arg).dismiss();
                // The Snackbar is dismissed before the login screen starts, and finish() then
                // removes AnimeDetailsActivity from the back stack.
                Intent intent = new Intent(outer, LoginActivity.class);
                outer.startActivity(intent);
                outer.finish();
                break;
            case 1://Snack Click Listener
                // Mode 1 wraps another listener: it runs that listener with the same view first
                // and only then dismisses the Snackbar.
                BaseTransientBottomBar outerThis = (Snackbar) arg;
                ((View.OnClickListener) tgt).onClick(view);
                outerThis.dismiss();
                break;

            case 2://Movie or Genre Click Listener
                HomeFragment2 fragment = (HomeFragment2) tgt;
                // A new derived LiveData is built on each click from the fragment's search-title
                // LiveData and a PagingSourceFactory bound to the fragment, then passed on with
                // the genre string.
                androidx.lifecycle.LiveData searchResultsLiveData
                        = androidx.lifecycle.LiveDataSwitchMap.a(fragment.searchTitleLiveData,
                        new PagingSourceFactory(fragment)
                );
                fragment.showMoviesByGenre((String) arg, searchResultsLiveData);
                break;

            case 3://3. Latest Episode Click
                CategoryAdapter.EpisodeActionsBuilder eventHandler
                        = (CategoryAdapter.EpisodeActionsBuilder) tgt;
                CategoryAdapter categoryAdapter = eventHandler.outer;
                // The numeric episode id is sent as text, with the API key from the adapter's
                // current settings; the request runs on ApiRequest.io and EpisodeCallback receives
                // the result on the main thread.
                String id = String.valueOf(((LatestEpisodes) arg).getEpisodeId());
                categoryAdapter.apiServices.api.getEpisodeDetails(id, categoryAdapter.userSettings.getSettings().apiKey)
                        .subscribeOn(ApiRequest.io)
                        .observeOn(SchedulerFactory.mainThread())
                        .subscribe(new EpisodeCallback(eventHandler));
                break;

            case 4://Go To SettingsActivity
                 i = EpisodeDetailsActivity.sharedState;
                EpisodeDetailsActivity outer2 = (EpisodeDetailsActivity) tgt;
                outer2.startActivity(new Intent(outer2, SettingsActivity.class));
                ((Dialog) arg).dismiss();
                break;

            default:
                // Same steps as mode 4, but the Context comes from the adapter behind the view
                // holder.
                MediaAdapter adapter = ((MediaAdapter.MediaViewHolder) tgt).adapter;
                adapter.context.startActivity(new Intent(adapter
                        .context, SettingsActivity.class));
                ((Dialog) arg).dismiss();
                break;
        }
    }

    /**
     * Shortcut for mode 1, with the parameters in reverse order from the general constructor's
     * target-then-argument.
     */
    public ActionClickListener3(Snackbar argument, View.OnClickListener target) {
        this.mode = 1;
        this.argument = argument;
        this.target = target;
    }

}
