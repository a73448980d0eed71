package app.listeners;

import adapters.CommentsAdapter;

import app.schedulers.ApiRequest;
import threading.SchedulerFactory;

public final class WatchlistSyncAction implements CommentsAdapter.CallbackListener {
    public final DetailsActivityHelper.CastPlaybackHelper presenter;
    public final Integer id;

    public WatchlistSyncAction(DetailsActivityHelper.CastPlaybackHelper presenter, Integer id) {
        this.presenter = presenter;
        this.id = id;
    }

    /**
     * Loads the comments of the episode id again, with the api key from settings. The request runs
     * in the background, and the observer fills the list on the main thread.
     */
    @Override
    public final void onConfirmed() {
        DetailsActivityHelper.CastPlaybackHelper presenter = this.presenter;
        DetailsActivityHelper owner = presenter.owner;
        Integer id = this.id;
        owner.mediaRepository.apiService.getEpisodeComments(id, owner.settingsManager.getSettings().apiKey).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread()).subscribe(new CommentsLoadedObserver(presenter));
    }
}
