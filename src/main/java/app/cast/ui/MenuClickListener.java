/*
 * Dispatches one click to one of five actions picked by the constructor type: opening a cast
 * member's social profile, clearing history, requesting featured movie details, removing a device,
 * or opening cast details from a cast row. Owner and item are cast to the types each branch needs,
 * so mismatched pairs throw ClassCastException. Background work runs through RxJava on the io or
 * work scheduler, and results go to observers built around the owner.
 */
package app.cast.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.credits.CastMember;
import app.listeners.AdHelpers;
import logging.AppLogger;
import app.responses.DeviceInfo;
import app.schedulers.ApiRequest;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import threading.SchedulerFactory;

import com.criteo.publisher.ClearHistoryCallable;
import com.galvotix.R;
import com.galvotix.data.model.credits.Cast;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.ui.casts.CastDetailsActivity;
import com.galvotix.ui.devices.DeviceRemovalObserver;
import com.galvotix.ui.devices.DevicesAdapter;
import com.galvotix.ui.viewmodels.MoviesListViewModel;

import app.home.HomeFragment2;

import app.ads.CarouselAdapter;
import app.ads.CastRowAdapter;
import app.ads.DownloadObserver;

import vb.FavoriteRepository;

import app.util.ViewUtils;

// Click handler whose action is selected by the type passed in the constructor
public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object item;

    public MenuClickListener(int type, Object owner, Object item) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) owner;
                CastMember castMember = (CastMember) item;
                // External ids gate the intent; when they are null only a toast is shown.
                if (castMember.getExternalIds() != null) {
                    castDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.instagram.com/" + castMember.getInstagramId())));
                } else {
                    Toast.makeText(castDetailsActivity, "No Instagram Found", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                HomeFragment2 homeFragment2 = ((HomeFragment2) owner);
                // The view model's clearHistory runs first, then a ClearHistoryCallable over the
                // media repository runs as a completable on the io scheduler.
                homeFragment2.moviesViewModel.clearHistory();

                MoviesListViewModel moviesListViewModel = ((HomeFragment2) owner).moviesViewModel;
                AppLogger.tree.log("Resume has been cleared...", new Object[0]);
                ClearHistoryCallable source = new ClearHistoryCallable(moviesListViewModel.mediaRepository);

                Disposable sub = new CompletableFromCallable(source)
                        .subscribeOn(ApiRequest.ioScheduler)
                        .subscribe();
                // Adding the subscription to the view model's composite disposable ties its
                // lifetime to that container.
                moviesListViewModel.compositeDisposable.add(sub);

                // The toast is shown first, then the dialog passed as item is dismissed.
                ViewUtils.showToast(((HomeFragment2) owner).requireActivity(),

                        homeFragment2.requireActivity().getString(R.string.history_cleared));
                ((Dialog) item).dismiss();
                break;
            case 3:
                CarouselAdapter.DownloadAdapter adapter = (CarouselAdapter.DownloadAdapter) owner;
                CarouselAdapter carouselAdapter = adapter.outer;
                // When settings force login (value 1) and no access token exists, only a toast is
                // shown and no request is made.
                if (carouselAdapter.userSettings.getSettings().getForceLogin() == 1 && carouselAdapter.authConfig.getToken().getAccessToken() == null) {

                    Toast.makeText(carouselAdapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    AdHelpers.resolveSingle(carouselAdapter.apiServices.api.getMovieDetails(String.valueOf(
                            ((Featured) item).getFeaturedId()), (carouselAdapter.userSettings.getSettings()).apiKey).subscribeOn(ApiRequest.ioScheduler))
                            .subscribe(new DownloadObserver(adapter));
                }
                break;

            case 2:
                DevicesAdapter.DeviceHandler deviceHandler = (DevicesAdapter.DeviceHandler) owner;
                FavoriteRepository repository = deviceHandler.outer.repository;
                // The numeric device id is turned into a string for the delete call.
                String deviceId = String.valueOf(((DeviceInfo) item).getDeviceId());
                // The call runs on the work scheduler and is observed on the main thread, where
                // DeviceRemovalObserver can update views.
                repository.api.deleteDevice(deviceId)
                        .subscribeOn(ApiRequest.workScheduler)
                        .observeOn(SchedulerFactory.mainThread())
                        .subscribe(new DeviceRemovalObserver(deviceHandler));
                break;

            // Any type other than 0 to 3 opens cast details from a cast row holder.
            default:
                CastRowAdapter.CastRowHolder castRowHolder = ((CastRowAdapter.CastRowHolder) owner);
                CastRowAdapter castRowAdapter = castRowHolder.outer;
                Intent intent = new Intent(castRowAdapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", ((Cast) item));
                castRowAdapter.context.startActivity(intent);
                break;

        }
    }

}
