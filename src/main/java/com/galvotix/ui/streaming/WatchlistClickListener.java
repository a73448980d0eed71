/*
 * Toggles the watchlist state of the media on the streaming details screen. When online favorites
 * are enabled and a user id is present, it flips the activity's isFavorite flag and calls the
 * server's add or remove endpoint. Otherwise it looks up the media id in the local streamFavorites
 * list and adds or removes the activity's Stream through the view model on a background scheduler.
 * In both paths the icon changes at once, without waiting for the work to finish.
 */
package com.galvotix.ui.streaming;

import android.view.View;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.local.entity.Stream;
import com.galvotix.ui.viewmodels.StreamingDetailViewModel;

import app.schedulers.ApiRequest;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import logging.AppLogger;
import threading.SchedulerFactory;
import vb.ApiServices;
import vb.FavoriteRepository;

public final class WatchlistClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistClickListener(StreamingetailsActivity streamingetailsActivity, Media media) {
        this.activity = streamingetailsActivity;
        this.media = media;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamingetailsActivity streamingetailsActivity = this.activity;
        int favoriteOnline = streamingetailsActivity.settingsManager.getSettings().getFavoriteOnline();
        Media media = this.media;
        if (favoriteOnline == 1 && streamingetailsActivity.authManager.getUserInfo().getId() != null) {
            // The online path relies on the activity's isFavorite flag rather than asking the
            // server first, so the flag decides whether this press adds or removes.
            if (streamingetailsActivity.isFavorite) {
                FavoriteRepository favoriteRepository = streamingetailsActivity.favoriteRepository;
                String id = media.getId();
                // The request runs on the background scheduler and reports to the activity's
                // callback on the foreground scheduler. The flag and icon below change without
                // waiting for it.
                favoriteRepository.apiService.removeFavorite(id).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(new StreamingetailsActivity$2(streamingetailsActivity));
                streamingetailsActivity.isFavorite = false;
                streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                FavoriteRepository favoriteRepository = streamingetailsActivity.favoriteRepository;
                String id = media.getId();
                favoriteRepository.apiService.addFavorite(id).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(new StreamingetailsActivity$3(streamingetailsActivity, media));
                streamingetailsActivity.isFavorite = true;
                streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }
            return;
        }
        // StreamingObserver sets this Stream before it attaches this listener, so it is the item
        // the local actions store or delete.
        Stream stream = streamingetailsActivity.stream;
        ApiServices apiServices = streamingetailsActivity.apiServices;
        int parseInt = Integer.parseInt(media.getId());
        // The local branch reads the stored list on each click, so each press follows what is
        // actually stored: a present id is removed and an absent one is added.
        if (apiServices.streamFavorites.hasItem(parseInt)) {
            AppLogger.Logger logger = AppLogger.instance;
            logger.log("Removed From Watchlist", new Object[0]);
            StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.streamingDetailViewModel;
            logger.log("Serie Removed From Watchlist");
            com.google.android.datatransport.runtime.scheduling.jobscheduling.StreamFavoriteRemoveAction removeAction = new com.google.android.datatransport.runtime.scheduling.jobscheduling.StreamFavoriteRemoveAction(streamingDetailViewModel,
                    stream);
            // Completable.fromAction runs the removal on the background scheduler. Its Disposable
            // goes into the view model's composite disposable so it is cleared with the view
            // model.
            Disposable removeTask = Completable.fromAction(removeAction).subscribeOn(ApiRequest.background).subscribe();
            streamingDetailViewModel.compositeDisposable.add(removeTask);
            streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(streamingetailsActivity, "Removed From Watchlist", 0).show();
            return;
        }
        AppLogger.Logger logger = AppLogger.instance;
        logger.log("Added To Watchlist", new Object[0]);
        StreamingDetailViewModel streamingDetailViewModel2 = streamingetailsActivity.streamingDetailViewModel;
        logger.log("Serie Added To Watchlist");
        com.google.android.datatransport.runtime.scheduling.jobscheduling.StreamFavoriteAddAction addAction = new com.google.android.datatransport.runtime.scheduling.jobscheduling.StreamFavoriteAddAction(streamingDetailViewModel2,
                stream);
        // The addition runs on the background scheduler just like the removal, and its Disposable
        // is kept by the same view model.
        Disposable addTask = Completable.fromAction(addAction).subscribeOn(ApiRequest.background).subscribe();
        streamingDetailViewModel2.compositeDisposable.add(addTask);
        streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(streamingetailsActivity, "Added To Watchlist", 0).show();
    }
}
