package app.listeners;

import app.callbacks.CallbackHub;
import app.schedulers.ApiRequest;
import threading.SchedulerFactory;

public final class WatchlistSyncAction implements CallbackHub.CallbackListener {
    public final DetailsActivityHelper.CastPlaybackHelper presenter;
    public final Integer id;

    public WatchlistSyncAction(DetailsActivityHelper.CastPlaybackHelper presenter, Integer id) {
        this.presenter = presenter;
        this.id = id;
    }

    /**
     * Syncs the watchlist for id using the account id from settings. The request runs in the
     * background, and the observer is called on the main thread.
     */
    @Override
    public final void onConfirmed() {
        DetailsActivityHelper.CastPlaybackHelper presenter = this.presenter;
        DetailsActivityHelper owner = presenter.owner;
        Integer id = this.id;
        owner.mediaRepository.apiService.syncWatchlist(id, owner.settingsManager.getSettings().accountId).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread()).subscribe(new WatchlistSyncObserver(presenter));
    }
}
