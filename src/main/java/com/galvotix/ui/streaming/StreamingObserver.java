/*
 * Observer whose handling depends on kind, with target and value cast to the types each kind
 * expects. Kind 0 fills the streaming details screen from a loaded Media: poster, texts, the
 * Stream the watchlist uses, button listeners, ads and favorite state. It then starts the details
 * and favorite-status requests and reveals the content. Kinds 1 to 3 pass the value to static
 * methods of PayPal checkout views. Any other kind handles a subscription status for HomeFragment2
 * and refreshes the session when the status reads "expired".
 */
package com.galvotix.ui.streaming;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import android.graphics.drawable.Drawable;

import com.applovin.impl.i10;
import com.applovin.impl.StreamBackClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.criteo.publisher.LoginErrorConsumer;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.local.entity.Stream;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.viewmodels.LoginViewModel;
import com.galvotix.ui.viewmodels.StreamingDetailViewModel;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.data.HomeData;
import app.home.HomeFragment2;
import app.listeners.FactoryAdapter;
import app.listeners.AdHelpers;
import vb.ApiServices;
import app.schedulers.ApiRequest;
import sq.ObservableSubscriber;
import status.SubscriptionStatus;
import util.Tools;

public final class StreamingObserver implements Observer {
    public final int kind;
    public final Object target;

    public StreamingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Media media = (Media) obj;
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                // WatchlistClickListener adds this Stream to the local watchlist or removes it
                // from there. It is built here, before that listener is attached below, with the
                // media id as both first arguments and an empty last argument.
                activity.stream = new Stream(media.getId(), media.getId(), media.getPosterPath(), media.getName(), media.getBackdropPath(), "");
                // Glide is bound to the application context, so the poster request doesn't follow
                // this activity's lifecycle. The color placeholder shows until the image loads,
                // then cross-fades, with centre cropping and automatic disk caching.
                String posterPath = media.getPosterPath();
                ((RequestBuilder<Drawable>) ((RequestManager) Glide.with(activity.getApplicationContext())).asDrawable().load(posterPath)).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade()).into(activity.binding.imageMoviePoster);
                String name = media.getName();
                activity.binding.textMovieTitle.setText(name);
                String overview = media.getOverview();
                activity.binding.textOverview.setText(overview);
                // Each genre overwrites the previous one, so only the last genre's name is shown
                // and kept in genreName, and an empty list leaves both unchanged. Example: genres
                // Drama then News leave "News".
                for (Genre genre : media.getGenres()) {
                    activity.binding.textGenre.setText(genre.getName());
                    activity.genreName = genre.getName();
                }
                // When validated is false, finishAffinity closes this activity and the ones below
                // it with the same affinity. The method doesn't return here, so the rest of the
                // setup still runs.
                if (!activity.validated) {
                    activity.finishAffinity();
                }
                activity.binding.backButton.setOnClickListener(new StreamBackClickListener(activity, 1));
                // The media id must parse as an int. A non-numeric id throws NumberFormatException
                // before any request starts.
                int parseInt = Integer.parseInt(media.getId());
                StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                String apiKey = viewModel.settingsManager.getSettings().apiKey;
                Observable<HomeData> request = viewModel.repository.apiService.getStreamDetails(parseInt, apiKey);
                Scheduler background = ApiRequest.background;
                // The details request runs on the background scheduler, and AdHelpers.resolveSingle
                // prepares it before subscription.
                Observable preparedRequest = AdHelpers.resolveSingle(request.subscribeOn(background));
                MutableLiveData<HomeData> streamDetails = viewModel.streamDetails;
                // The result consumer writes each response into streamDetails, which
                // StreamingDataObserver reads below, and errors go to a separate consumer on the
                // view model.
                com.google.android.exoplayer2.analytics.LiveDataValueConsumer onResult = new com.google.android.exoplayer2.analytics.LiveDataValueConsumer(streamDetails);
                com.applovin.impl.sdk.ad.StreamingDetailErrorConsumer onError = new com.applovin.impl.sdk.ad.StreamingDetailErrorConsumer(viewModel, 6);
                ObservableSubscriber observer = new ObservableSubscriber<>(onResult, onError);
                preparedRequest.subscribe(observer);
                // Adding the subscriber to the view model's composite disposable means it is
                // disposed along with the view model's other subscriptions.
                viewModel.compositeDisposable.add(observer);
                activity.streamingDetailViewModel.streamDetails.observe(activity, new StreamingDataObserver(activity, 0));
                String views = media.getViews();
                // views must also parse as an int. Tools.formatCount shortens it, and the result
                // follows the R.string.views text.
                activity.binding.textViews.setText(activity.getString(R.string.views)
                        + Tools.formatCount(Integer.valueOf(Integer.parseInt(views))));
                if (!activity.validated) {
                    activity.finishAffinity();
                }
                activity.binding.reportButton.setOnClickListener(new DialogClickListener(activity, media));
                // Ads are set up only when the premium count is not 1. A count of 1 hides the
                // banner, ad view and native ad containers instead.
                if (FactoryAdapter.getFirstCount(activity.premiumState) != 1) {
                    Tools.initAds(activity.settingsManager, activity, activity.initializationCallback);
                    Tools.loadBanners(activity.settingsManager, activity, null, null, null, activity.binding, null);
                } else {
                    activity.binding.bannerContainer.setVisibility(View.GONE);
                    activity.binding.adViewContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdContainer.setVisibility(View.GONE);
                }
                if (media.getFeatured() == 1) {
                    activity.binding.featuredLabel.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.featuredLabel.setVisibility(View.GONE);
                }
                activity.binding.shareButton.setOnClickListener(new ShareClickListener(activity, media));
                activity.binding.favoriteButton.setOnClickListener(new WatchlistClickListener(activity, media));
                // The server decides favorite state only when online favorites are on (setting 1)
                // and the user has an id. Otherwise the local mediaFavorites list picks the icon.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserInfo().getId() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = media.getId();
                    Observable favoriteRequest = AdHelpers.resolveSingle(loginViewModel.authRepository.apiService.checkFavorite(id).subscribeOn(background));
                    MutableLiveData<SubscriptionStatus> favoriteStatus = loginViewModel.favoriteStatus;
                    i10 onStatus = new i10(favoriteStatus);
                    LoginErrorConsumer onStatusError = new LoginErrorConsumer(loginViewModel, 4);
                    ObservableSubscriber statusObserver = new ObservableSubscriber<>(onStatus, onStatusError);
                    favoriteRequest.subscribe(statusObserver);
                    loginViewModel.compositeDisposable.add(statusObserver);
                    // The status request writes into favoriteStatus, and FavoriteStatusObserver
                    // applies it while the activity's lifecycle allows.
                    activity.loginViewModel.favoriteStatus.observe(activity, new FavoriteStatusObserver(activity, 0));
                } else {
                    ApiServices apiServices = activity.apiServices;
                    int mediaId = Integer.parseInt(media.getId());
                    if (apiServices.mediaFavorites.hasItem(mediaId)) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                // The play button gets its PlayClickListener before it is made visible, so the
                // first press the user can make is already handled.
                activity.binding.playButton.setOnClickListener(new PlayClickListener(activity, media));
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.playButton.setVisibility(View.VISIBLE);
                return;
            }
            case 1:
                // Kinds 1 to 3 pass target and value unchanged to the named static method, with
                // casts that throw if the types differ.
                PayPalAddressBookInfoView.f((PayPalAddressBookInfoView) target, (ShippingAddress) obj);
                return;
            case 2:
                PayPalBillingAgreementsToggle.b((PayPalBillingAgreementsToggle) target, (ContingencyEventsModel) obj);
                return;
            case 3:
                ShippingView.s((ShippingView) target, (ShippingAddress) obj);
                return;
            default: {
                subscription.SubscriptionStatus response = (subscription.SubscriptionStatus) obj;
                HomeFragment2 fragment = (HomeFragment2) target;
                // Only the status "expired" triggers a refresh. The new session arrives through
                // sessionInfo, which is observed for the hosting activity's lifecycle.
                if (response.getStatus().equals("expired")) {
                    fragment.loginViewModel.refreshSession();
                    fragment.loginViewModel.sessionInfo.observe(fragment.requireActivity(),
                            new com.paypal.pyplcheckout.ui.feature.home.customviews.e_2(fragment, 2));
                }
                return;
            }
        }
    }
}
