/*
 * Handles two clicks chosen by kind. Kind 0 runs an action built on the home fragment, refreshes
 * notifications and dismisses the dialog passed as item. Any other kind toggles a featured item in
 * the watchlist for a carousel row. When online favorites are on and the user has a token, the
 * remote favorites API is used; otherwise the local favorites store is used. The row's icon, and
 * on the local path its text and a toast, change at once without waiting for the work to finish.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.listeners.AdHelpers;
import app.schedulers.ApiRequest;

import com.applovin.impl.StorePageOpener;
import com.galvotix.R;
import com.galvotix.data.local.entity.Series;
import com.galvotix.data.model.featureds.Featured;

import app.ads.CarouselAdapter;

import vb.ApiServices;
import vb.FavoriteRepository;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import logging.AppLogger;

import threading.SchedulerFactory;

public final class WatchlistClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A HomeFragment2 for kind 0, and a CarouselAdapter.DownloadAdapter for any other kind.
     */
    public final Object host;
    /**
     * The Dialog to dismiss for kind 0, and a Featured item for any other kind.
     */
    public final Object item;

    public WatchlistClickListener(int kind, Object host, Object item) {
        this.kind = kind;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Object resolvedItem = this.item;
        Object resolvedHost = this.host;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment = (HomeFragment2) resolvedHost;
                com.applovin.impl.sdk.ad.NotificationsClearAllAction fragmentAction = new com.applovin.impl.sdk.ad.NotificationsClearAllAction(homeFragment, 3);
                // The action runs on the background scheduler and its result comes back on the
                // main thread.
                Completable completable = Completable.fromAction(fragmentAction).subscribeOn(ApiRequest.background);
                Scheduler mainScheduler = SchedulerFactory.mainThread();
                Completable observed = completable.observeOn(mainScheduler);
                com.criteo.publisher.NotificationsErrorConsumer fragmentCallback = new com.criteo.publisher.NotificationsErrorConsumer(homeFragment, 5);
                StorePageOpener emptyCallback = new StorePageOpener();
                // Errors go to the callback built on the fragment, and completion goes to
                // emptyCallback.
                Disposable observer = observed.subscribe(emptyCallback, fragmentCallback);
                // Keeping the subscription in the fragment's composite disposable lets it be
                // cancelled along with the fragment's other work.
                homeFragment.compositeDisposable.add(observer);
                // Both this and dismiss run at once, before the background action completes.
                homeFragment.setupNotifications();
                ((Dialog) resolvedItem).dismiss();
                return;
            default:
                CarouselAdapter.DownloadAdapter downloadAdapter = (CarouselAdapter.DownloadAdapter) resolvedHost;
                CarouselAdapter carouselAdapter = downloadAdapter.outer;
                // Signed-in users with online favourites toggle the favorite through the
                // repository API. Everyone else uses the local favorites store below.
                if (carouselAdapter.userSettings.getSettings().getFavoriteOnline() == 1 && carouselAdapter.authConfig.getToken().getAccessToken() != null) {
                    // The direction of the toggle comes from the adapter-wide isInMyList flag,
                    // not from this item.
                    if (carouselAdapter.isInMyList) {
                        FavoriteRepository favoriteRepository = carouselAdapter.favoriteRepository;
                        // The icon flips right away, before the remote removal replies.
                        AdHelpers.resolveSingle(favoriteRepository.api.removeFavorite(String.valueOf(((Featured) resolvedItem).getId())).subscribeOn(ApiRequest.background)).subscribe(new CarouselAdapter.DownloadAdapter.QueueObserver(downloadAdapter));
                        downloadAdapter.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
                        return;
                    } else {
                        Object[] objArr = new Object[0];
                        AppLogger.instance.log("Added To Watchlist", objArr);
                        FavoriteRepository favoriteRepository2 = carouselAdapter.favoriteRepository;
                        // As with removal, the icon switches to the in-favorite state before the
                        // API answers.
                        AdHelpers.resolveSingle(favoriteRepository2.api.addFavorite(String.valueOf(((Featured) resolvedItem).getId())).subscribeOn(ApiRequest.background)).subscribe(new CarouselAdapter.DownloadAdapter.FavoriteObserver(downloadAdapter));
                        downloadAdapter.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
                        return;
                    }
                }
                // The Series gets the featured id for both of its first two fields, plus the title
                // and poster. It is stored on the adapter so the background lambdas below act on
                // this item.
                carouselAdapter.selectedSeries = new Series(String.valueOf(((Featured) resolvedItem).getId()), String.valueOf(((Featured) resolvedItem).getId()), ((Featured) resolvedItem).getTitle(), ((Featured) resolvedItem).getPoster());
                Series tappedSeries = carouselAdapter.selectedSeries;
                ApiServices apiServices = carouselAdapter.apiServices;
                // parseInt throws NumberFormatException if the id's string form is not an integer.
                int parseInt = Integer.parseInt(String.valueOf(((Featured) resolvedItem).getId()));
                // This local check runs on the click thread, unlike the add and remove calls
                // below.
                boolean inWatchlist = apiServices.favorites.isFavorite(parseInt);
                if (inWatchlist) {
                    Object[] objArr2 = new Object[0];
                    AppLogger.instance.log("Removed From Watchlist", objArr2);
                    // Removal runs on the background scheduler and is held in the adapter's
                    // disposables. The icon, text and toast update at once without waiting for it.
                    carouselAdapter.disposables.add(Completable.fromAction(() -> apiServices.favorites.removeFavorite(tappedSeries)).subscribeOn(ApiRequest.background).subscribe());
                    downloadAdapter.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
                    downloadAdapter.binding.myListText.setText(carouselAdapter.context.getText(R.string.add_to_my_list_player));
                    Toast.makeText(carouselAdapter.context, carouselAdapter.context.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
                    return;
                }
                Object[] objArr3 = new Object[0];
                AppLogger.instance.log("Added To Watchlist", objArr3);
                // Adding mirrors removal: background work is kept in disposables, and the UI is
                // switched to the added state straight away.
                carouselAdapter.disposables.add(Completable.fromAction(() -> apiServices.favorites.addFavorite(tappedSeries)).subscribeOn(ApiRequest.background).subscribe());
                downloadAdapter.binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
                downloadAdapter.binding.myListText.setText(carouselAdapter.context.getText(R.string.added_mylist));
                Toast.makeText(carouselAdapter.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
