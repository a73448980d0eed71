/*
 * Rebuilds the episode list each time a season is picked in the spinner. The selected MediaGroup
 * gives the season id, number and name, which together with the activity's managers and the
 * media's fields build a new DetailsActivityHelper. That helper becomes both the activity's
 * episodeAdapter and the RecyclerView's adapter. A switchMap over the view model's seasonId then
 * loads the season's episodes, and ObserverDispatcher in mode 0 submits each page list to that
 * adapter; finally the activity is told the episodes are loaded.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.functions.SeasonEpisodesFunction;
import groups.MediaGroup;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.viewmodels.AnimeViewModel;

/**
 * Season seçici için kullanılan AdapterView.OnItemSelectedListener.
 * Seçilen sezonun kimliğini LiveData’ya yazar ve bölüm adaptörünü yeniden kurar.
 */
public final class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AnimeDetailsActivity activity;

    // adaptörün ihtiyaç duyduğu media nesnesi (id, ad, görseller)
    public final Media media;

    // bölümleri getiren ve şu anda gözlenen LiveData
    private LiveData episodesLiveData;

    public SeasonSpinnerListener(
            AnimeDetailsActivity activity,
            Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        java.lang.Object item = parent.getItemAtPosition(position);
        MediaGroup mediaGroup = (MediaGroup) item;

        String seasonId = String.valueOf(mediaGroup.getId());

        String name = mediaGroup.getName();
        java.lang.String numberTxt = mediaGroup.getSeasonNumber();

        // Drops observers registered under the activity on the previous season's LiveData, so only
        // the newest switchMap feeds the adapter; on the first pick there is none.
        if (episodesLiveData != null) {
            episodesLiveData.removeObservers(activity);
        }

        activity.animeViewModel.seasonId.setValue(seasonId);

        DetailsActivityHelper helper = new DetailsActivityHelper(
                media.getId(),
                numberTxt,
                seasonId,
                name,
                activity.sharedPreferences, activity.preferencesEditor, activity.settingsManager, activity.tokenManager, media.getName(), media.getPosterPath(), activity.authManager,
                activity,
                media.getBackdropPath(),
                media,
                activity.deviceManager,
                media.getMediaType(),
                activity.mediaRepository
        );
        // Must be set before observing, because ObserverDispatcher reads activity.episodeAdapter
        // at each change.
        activity.episodeAdapter = helper;

        AnimeViewModel vm = activity.animeViewModel;

        episodesLiveData = Transformations.switchMap(vm.seasonId, new SeasonEpisodesFunction(vm));
        episodesLiveData.observe(activity, new ObserverDispatcher(this, 0));

        activity.binding.recyclerViewEpisodes.setAdapter(helper);

        activity.episodesLoaded = true;

        activity.checkAllDataLoaded();
    }


    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
