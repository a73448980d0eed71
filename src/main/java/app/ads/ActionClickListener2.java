/*
 * Routes a click to one of four actions, picked by the integer type passed at construction. target
 * and data are untyped and cast inside the matching case, so a caller must pair the type with the
 * right objects or the cast throws ClassCastException. Type 0 toggles a featured item in the
 * user's list, type 1 opens movie details, type 2 dismisses a snackbar and sends the user to
 * login, and any other value opens a confirm dialog for cancelling a subscription. Each case
 * returns right after its work, so none falls through.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import account.CancelSubscriptionClickListener;
import account.SubscriptionHelper;
import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.AdHelpers;
import app.listeners.WindowHelpers;
import app.ui.actions2.DismissDialogMultiClickListener;
import app.binding.MyListButtonBinding;
import app.schedulers.ApiRequest;
import com.applovin.impl.adview.MyListAddAction;
import com.galvotix.R;
import com.galvotix.data.local.entity.Series;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.model.featureds.Featured;
import com.galvotix.ui.login.LoginActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.snackbar.Snackbar;
import logging.AppLogger;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import vb.FavoriteRepository;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value opens
     * the subscription dialog.
     */
    public final int type;
    public final Object target;
    public final Object data;

    public ActionClickListener2(int type, Object listener, Object rowData) {
        this.type = type;
        this.target = listener;
        this.data = rowData;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;

        switch (this.type) {
        // Type 0 expects a CarouselAdapter.DownloadAdapter target and Featured data. In every
        // branch the icon and text change without waiting for the result of the scheduled work.
        case 0: {
                CarouselAdapter.DownloadAdapter presenter = (CarouselAdapter.DownloadAdapter) target;
                Featured featured = (Featured) data;
                CarouselAdapter carouselAdapter = presenter.outer;
                MyListButtonBinding binding = presenter.binding;

                // Signed-in users keep their list on the server, everyone else in the local database
                if (carouselAdapter.userSettings.getSettings().getFavoriteOnline() == 1
                        && carouselAdapter.authConfig.getToken().getAccessToken() != null) {
                    // The choice between remove and add comes from the adapter's isInMyList flag,
                    // not from a server query.
                    if (carouselAdapter.isInMyList) {
                        // The removal request is subscribed on ApiRequest.background, and
                        // QueueObserver receives its result with the holder.
                        AdHelpers.resolveSingle(carouselAdapter.favoriteRepository.api
                                .removeFavorite(String.valueOf(featured.getId()))
                                .subscribeOn(ApiRequest.background))
                            .subscribe(new CarouselAdapter.DownloadAdapter.QueueObserver(presenter));
                        binding.myListIcon.setImageResource(R.drawable.add_from_queue);
                        binding.myListText.setText(carouselAdapter.context.getText(R.string.add_to_my_list_player));

                    } else {

                        AppLogger.instance.log("Added To Watchlist", new Object[0]);

                        FavoriteRepository repository = carouselAdapter.favoriteRepository;
                        String id = String.valueOf(featured.getId());

                        AdHelpers.resolveSingle(repository.api.addFavorite(id)
                                  .subscribeOn(ApiRequest.background))
                                  .subscribe(new CarouselAdapter.DownloadAdapter.FavoriteObserver(presenter));
                        binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
                        binding.myListText.setText(carouselAdapter.context.getText(R.string.added_mylist));
                    }
                } else {
                    // The same id is passed for both of the first two arguments. The Series is
                    // stored on the adapter before any background work is scheduled.
                    Series series = new Series(String.valueOf(featured.getId()), String.valueOf(featured.getId()),
                            featured.getTitle(), featured.getPosterPath());
                    carouselAdapter.selectedSeries = series;

                    // The local favorite check takes an int, so the id goes through its string
                    // form and must be numeric for parseInt to succeed.
                    if (carouselAdapter.apiServices.favorites.isFavorite(Integer.parseInt(String.valueOf(featured.getId())))) {

                        AppLogger.instance.log("Removed From Watchlist", new Object[0]);


                        CompositeDisposable disposables = carouselAdapter.disposables;

                        // Deletion runs off the main thread. Adding the disposable to the
                        // adapter's CompositeDisposable lets pending work be dropped when that
                        // container is cleared or disposed.
                        disposables.add(Completable.fromAction(() -> carouselAdapter.apiServices.favorites.removeFavorite(series))
                            .subscribeOn(ApiRequest.background)
                            .subscribe());

                        binding.myListIcon.setImageResource(R.drawable.add_from_queue);
                        binding.myListText.setText(carouselAdapter.context.getText(R.string.add_to_my_list_player));
                        Toast.makeText(carouselAdapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
                    } else {

                        AppLogger.instance.log("Added To Watchlist", new Object[0]);
                        // The local insert is done by MyListAddAction, built from the holder and
                        // the code 4, and subscribed on ApiRequest.background like the removal.
                        carouselAdapter.disposables.add(Completable.fromAction(
                                    new MyListAddAction(presenter, 4)).subscribeOn(ApiRequest.background)
                                .subscribe());

                        binding.myListIcon.setImageResource(R.drawable.ic_in_favorite);
                        binding.myListText.setText(carouselAdapter.context.getText(R.string.added_mylist));
                        Toast.makeText(carouselAdapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
        // Type 1 expects a ContentRowAdapter target and Media data, which is passed under the
        // "movie" key.
        case 1: {
                ContentRowAdapter rowAdapter = (ContentRowAdapter) target;
                Intent intent = new Intent(rowAdapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", (Media) data);
                rowAdapter.context.startActivity(intent);
                return;
            }
        // The snackbar is dismissed before LoginActivity starts. finish() removes the details
        // screen, so going back from login doesn't return to it.
        case 2: {
                MovieDetailsActivity detailsActivity = (MovieDetailsActivity) target;
                Snackbar bar = (Snackbar) data;

                bar.dismiss();
                detailsActivity.startActivity(new Intent(detailsActivity, LoginActivity.class));
                detailsActivity.finish();

                return;
            }
        // Every other type expects a SubscriptionHelper and a UserAuthInfo. The token reaches
        // CancelSubscriptionClickListener and is used only if the confirm button is tapped.
        default: {

                SubscriptionHelper subscriptionHelper = (SubscriptionHelper) target;
                UserAuthInfo authToken = (UserAuthInfo) data;

                Dialog dialog = new Dialog(subscriptionHelper.context);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1,
                            R.layout.dialog_confirm_cancel_subscription, true), 0);
                WindowHelpers.copyWindowAttributes(dialog, params);
                // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog sizes to its
                // content in both directions.
                params.width = -2;
                params.height = -2;


                dialog.findViewById(R.id.bt_getcode).setOnClickListener(
                    new CancelSubscriptionClickListener(subscriptionHelper, authToken, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogMultiClickListener(dialog, 3));

                dialog.show();
                // The size is applied after show(), to the window that is now displayed.
                dialog.getWindow().setAttributes(params);
                return;
            }
        }
    }
}
