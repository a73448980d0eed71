/*
 * LiveData observer that sends each emitted value to one of eight handlers picked by the type code
 * fixed at construction, casting target and the value to what that handler expects. Type 0 fills
 * the anime details screen from a Media, starts a related-anime request and, depending on
 * settings, cast, comment and favorite requests whose results come back through view-model
 * LiveData it observes on the activity, then sets up or hides ads and wires the buttons. Types 1
 * to 4 forward the value to a chain runner or PayPal views, 5 and 6 report profile-update and
 * payment results, and any other code handles a settings session value.
 */
package app.listeners;

import android.view.View;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;

import com.applovin.impl.i10;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.galvotix.R;
import com.galvotix.data.local.entity.Animes;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.model.certifications.Certification;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.payment.CheckoutActivity;
import com.galvotix.ui.profile.EditProfileActivity;
import com.galvotix.ui.settings.SettingsActivity;
import com.galvotix.ui.splash.SplashActivity;
import com.galvotix.ui.streaming.FavoriteStatusObserver;
import com.galvotix.ui.viewmodels.AnimeViewModel;
import com.galvotix.ui.viewmodels.LoginViewModel;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileInfoView;

import androidx.paging.PagedList;
import app.ui.actions.ClickDispatcher;
import app.credits.CastMember;
import databinding.ActivityAnimeDetailBinding;
import app.data.HomeData;
import vb.ApiServices;
import resource.Resource;
import groups.MediaGroup;
import status.SubscriptionStatus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import app.schedulers.ApiRequest;
import logging.AppLogger;
import sq.ObservableSubscriber;
import threading.SchedulerFactory;
import utils.LoginPrompt;
import app.util.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MultiTypeObserver implements Observer {
    /**
     * Receiver of the value; its required class depends on type, and a mismatch throws
     * ClassCastException inside onChanged.
     */
    public final Object target;
    /**
     * Branch selector: 0 to 6 each have a case, and any other value takes the default
     * settings-session branch.
     */
    public final int type;

    public MultiTypeObserver(Object target, int type){
    this.type = type;
    this.target= target;
    }

    /**
     * Reads target once and dispatches on type, so exactly one handler runs per emission.
     */
    @Override
    public void onChanged(Object t) {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                // Type 0: t must be a Media and target an AnimeDetailsActivity. Each new emission
                // repeats the whole setup, including fresh requests and fresh observers on the
                // same LiveData.
                Media media = (Media) t;
                int i = AnimeDetailsActivity.REQUEST_CODE;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                // The activity's Animes record is built from the id (passed twice), the poster
                // path and the name.
                activity.anime = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                // The poster path also serves as the backdrop image, loaded center-cropped with a
                // color placeholder and a crossfade.
                String logo = media.getPosterPath();
                ((RequestBuilder<Drawable>) ((RequestManager) Glide.with(activity.getApplicationContext())).asDrawable().load(logo)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade()).into(activity.binding.imageBackdrop);
                // With backdrop effect 1 the same image is loaded into the backdrop again with a
                // transformation applied, and the poster view is filled too; with any other value
                // the poster view is not touched here.
                if (activity.settingsManager.getSettings().getBackdropEffect() == 1) {
                    RequestBuilder<Drawable> thumbnailRequest = Glide.with(activity).load(logo);
                    jr.b_2 transformation = new jr.b_2(5, 2);
                    RequestBuilder glideRequest = thumbnailRequest.apply((RequestOptions) new RequestOptions().transform(transformation));
                    glideRequest.into(activity.binding.imageBackdrop);
                    ((RequestBuilder<Drawable>) ((RequestManager) Glide.with(activity.getApplicationContext())).asDrawable().load(logo)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).transition(DrawableTransitionOptions.withCrossFade()).into(activity.binding.imagePoster);
                }
                String title = media.getName();
                TextView titleText = activity.binding.textTitle;
                titleText.setText(title);
                // The count is taken before Specials is removed, so three seasons plus Specials
                // show "Seasons: 4" while the spinner offers three.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    activity.binding.textSeasonsCount.setText("Seasons: " + media.getSeasons().size());
                    // Specials are not offered as a selectable season
                    Iterator<MediaGroup> iterator = media.getSeasons().iterator();
                    // Removing through the iterator keeps the loop valid; it edits the Media's own
                    // season list, which SeasonSpinnerListener later sees too. Only an exact,
                    // case-sensitive "Specials" is dropped, and a null season name throws
                    // NullPointerException.
                    while (iterator.hasNext()) {
                        if (iterator.next().getName().equals("Specials")) iterator.remove();
                    }
                    // The spinner gets the filtered list and starts on index 0; later picks go to
                    // SeasonSpinnerListener with the same Media.
                    activity.binding.seasonSpinner.setItem(media.getSeasons());
                    activity.binding.seasonSpinner.setSelection(0);
                    activity.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(activity, media));
                }
                String date = media.getReleaseDate();
                TextView yearText = activity.binding.textReleaseYear;
                androidx.lifecycle.MutableLiveData<String> messages = ViewUtils.messageData;
                // Null or blank dates clear the year; otherwise a yyyy-MM-dd value is reduced to
                // its four-digit year.
                if (date == null || date.trim().isEmpty()) {
                    yearText.setText("");
                } else {
                    SimpleDateFormat fullDate = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat yearOnly = new SimpleDateFormat("yyyy");
                    try {
                        Date parsed = fullDate.parse(date);
                        String year = yearOnly.format(parsed);
                        yearText.setText(year);
                    } catch (ParseException e2) {
                        AppLogger.instance.log("%s", new Object[]{Arrays.toString(e2.getStackTrace())});
                    }
                }
                String overview = media.getOverview();
                activity.binding.textOverview.setText(overview);
                float vote = media.getVoteAverage();
                activity.binding.textRating.setText(String.valueOf(vote));
                // The text shows the raw average while the bar gets half of it, e.g. 7.4 shows
                // "7.4" and sets 3.7.
                activity.binding.ratingBar.setRating(vote / 2.0F);
                // Each genre overwrites both the genre text and deviceManager, so only the last
                // one remains; an empty list leaves both untouched, and a null list throws
                // NullPointerException.
                for (Genre genre : media.getGenres()) {
                    activity.binding.textGenre.setText(genre.getName());
                    activity.deviceManager = genre.getName();
                }
                List<Certification> list = media.getCertifications();
                if (list == null || list.isEmpty()) {
                    activity.binding.certificationLayout.setVisibility(View.GONE);
                    activity.binding.certificationDivider.setVisibility(View.GONE);
                    activity.binding.textCertification.setVisibility(View.GONE);
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Only the first certification is shown, country code and rating joined with
                    // no separator, e.g. US and PG-13 give USPG-13; taps go to ClickActionListener
                    // action 0 with that entry.
                    Certification first = list.get(0);
                    StringBuilder certText = sb.append(first.getCountryCode()).append(first.getCertification());
                    activity.binding.textCertification.setText(certText);
                    activity.binding.textCertification.setVisibility(View.VISIBLE);
                    activity.binding.certificationLayout.setVisibility(View.VISIBLE);
                    activity.binding.textCertification.setOnClickListener(new ClickActionListener(0, activity, first));
                }
                activity.binding.buttonBack.setOnClickListener(new AnimeDetailsClickListener(activity, 0));
                String viewCount = media.getViews();
                // getViews must hold an integer string: parseInt throws NumberFormatException on
                // null or non-numeric text, and that ends onChanged before the related, cast,
                // comments, ads and button setup below.
                activity.binding.textViewsCount.setText(activity.getString(R.string.views) + util.Tools.formatCount(Integer.valueOf(Integer.parseInt(viewCount))));
                int relatedId = Integer.parseInt(media.getId());
                AnimeViewModel viewModel = activity.animeViewModel;
                String apiKey = viewModel.settingsManager.getSettings().apiKey;
                // Related animes are requested with the numeric id and the settings API key,
                // subscribed on the background scheduler and passed through
                // RequestScheduler.observeOnMain; the success consumer wraps searchResults, and
                // adding the subscriber to the view model's CompositeDisposable lets disposing
                // that container cancel the call.
                Observable<HomeData> relatedRequest = viewModel.apiServices.remoteService.getRelatedAnimes(relatedId, apiKey);
                Scheduler scheduler = ApiRequest.background;
                Observable relatedSingle = RequestScheduler.observeOnMain(relatedRequest.subscribeOn(scheduler));
                androidx.lifecycle.MutableLiveData<HomeData> searchResults = viewModel.searchResults;
                com.google.android.exoplayer2.analytics.LiveDataValueConsumer onSuccess = new com.google.android.exoplayer2.analytics.LiveDataValueConsumer(searchResults);
                com.applovin.impl.sdk.ad.MediaRequestErrorConsumer onError = new com.applovin.impl.sdk.ad.MediaRequestErrorConsumer(viewModel);
                ObservableSubscriber observer = new ObservableSubscriber<>(onSuccess, onError);
                relatedSingle.subscribe(observer);
                viewModel.compositeDisposable.add(observer);
                // The observer is attached after subscribing; LiveData hands its latest value to
                // an observer once it is active, so an early response still reaches the activity.
                activity.animeViewModel.searchResults.observe(activity, new HomeDataObserver(activity, 0));
                // Cast comes from a separate request only when the cast source is exactly "IMDB"
                // and the media has an IMDB id; with "IMDB" but no id no cast is set at all, and
                // any other source uses the Media's embedded cast.
                if (activity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    if (media.getImdbId() != null) {
                        AnimeViewModel castViewModel = activity.animeViewModel;
                        // The IMDB id is parsed as an int, so it must be purely numeric.
                        int imdbId = Integer.parseInt(media.getImdbId());
                        ApiServices repository = castViewModel.mediaRepository;
                        Observable castSingle = RequestScheduler.observeOnMain(repository.apiService.getCast(imdbId, repository.settingsManager.getSettings().getImdbApiKey()).subscribeOn(scheduler));
                        androidx.lifecycle.MutableLiveData<CastMember> stats = castViewModel.stats;
                        com.criteo.publisher.LiveDataResultConsumer onCast = new com.criteo.publisher.LiveDataResultConsumer(stats);
                        com.applovin.impl.sdk.ad.MediaRequestErrorConsumer onCastError = new com.applovin.impl.sdk.ad.MediaRequestErrorConsumer(castViewModel);
                        ObservableSubscriber castObserver = new ObservableSubscriber<>(onCast, onCastError);
                        castSingle.subscribe(castObserver);
                        castViewModel.compositeDisposable.add(castObserver);
                        activity.animeViewModel.stats.observe(activity, new LiveDataObserver(activity, 0));
                    }
                } else {
                    activity.castAdapter.setCasts(media.getCast());
                }
                float voteAverage = media.getVoteAverage();
                activity.binding.textVoteAverage.setText(String.valueOf(voteAverage));
                int isFav = media.getPremium();
                // 0 is View.VISIBLE and 8 is View.GONE: premium 1 shows the badge, any other value
                // hides it.
                activity.binding.premiumBadge.setVisibility(isFav == 1 ? 0 : 8);
                activity.binding.buttonReview.setOnClickListener(new ReviewDialogClickListener(activity, media));
                activity.binding.buttonAction.setOnClickListener(new AnimeActionClickListener(0, activity, media));
                // Comments load only when enabled; otherwise the comments section is hidden and no
                // request is made.
                if (activity.settingsManager.getSettings().getEnableComments() == 1) {
                    ApiServices api = activity.apiServices;
                    int animeId = Integer.parseInt(media.getId());
                    String sessionToken = activity.settingsManager.getSettings().apiKey;
                    AnimeDetailsActivity.CommentsObserver commentsObserver = api.remoteService.getComments(animeId, sessionToken).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribeWith(new AnimeDetailsActivity.CommentsObserver(activity));
                    // The lifecycle observer disposes the comments subscription on ON_DESTROY, so
                    // no result is handled after the activity is destroyed.
                    activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            commentsObserver.dispose();
                        }
                    });
                } else {
                    activity.binding.commentsLayout.setVisibility(View.GONE);
                }
                // finishAffinity closes this activity and the ones below it with the same
                // affinity, but the rest of this branch still runs.
                if (!activity.validated) activity.finishAffinity();
                // Ads are set up unless FactoryAdapter.getFirstCount on the subscription manager
                // returns 1, in which case all four ad containers are hidden.
                if (FactoryAdapter.getFirstCount(activity.subscriptionManager) != 1) {
                    ViewUtils.loadBannerAds(activity.settingsManager, activity, activity.adContainer);
                    ViewUtils.setupAds(activity.settingsManager, activity, null, null, activity.binding, null, null);
                    // The AppLovin native loader is created only when its flag is 1 and a unit id
                    // is present.
                    if (activity.settingsManager.getSettings().getAppLovinNativeFlag() == 1 && activity.settingsManager.getSettings().getAppLovinNativeUnitId() != null) {
                        activity.nativeAdLoader = new MaxNativeAdLoader(activity.settingsManager.getSettings().getAppLovinNativeUnitId(), activity);
                        activity.nativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(activity));
                        MaxNativeAdLoader loader = activity.nativeAdLoader;
                    }
                    // The AdMob native request uses default video options; loaded ads go to
                    // EpisodeActionHandler and load events to NativeAdLoadListener.
                    if (activity.settingsManager.getSettings().getAdmobNativeFlag() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new EpisodeActionHandler(activity, 0));
                        VideoOptions videoOptions = new VideoOptions.Builder().build();
                        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
                        builder.withNativeAdOptions(adOptions);
                        AdLoader adLoader = builder.withAdListener(new NativeAdLoadListener()).build();
                        AdRequest request = new AdRequest.Builder().build();
                        adLoader.loadAd(request);
                    }
                } else {
                    activity.binding.adBannerContainer.setVisibility(View.GONE);
                    activity.binding.nativeAdContainer.setVisibility(View.GONE);
                    activity.binding.adMaxContainer.setVisibility(View.GONE);
                    activity.binding.adBottomContainer.setVisibility(View.GONE);
                }
                activity.binding.buttonPlay.setOnClickListener(new StreamClickListener2(activity, media, 0));
                // Server-side favorite status is used only when online favorites are 1 and an
                // access token exists; otherwise the local favorite DAO picks the button icon.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String id = media.getId();
                    Observable favoriteSingle = RequestScheduler.observeOnMain(loginViewModel.authRepository.apiService.getFavoriteStatus(id).subscribeOn(scheduler));
                    androidx.lifecycle.MutableLiveData<SubscriptionStatus> logoutState = loginViewModel.favoriteStatus;
                    i10 onStatus = new i10(logoutState);
                    com.criteo.publisher.LoginErrorConsumer onStatusError = new com.criteo.publisher.LoginErrorConsumer(loginViewModel, 4);
                    ObservableSubscriber statusObserver = new ObservableSubscriber<>(onStatus, onStatusError);
                    favoriteSingle.subscribe(statusObserver);
                    loginViewModel.compositeDisposable.add(statusObserver);
                    activity.loginViewModel.favoriteStatus.observe(activity, new FavoriteStatusObserver(activity, 0));
                } else {
                    ApiServices api = activity.apiServices;
                    int favId = Integer.parseInt(media.getId());
                    if (api.favoriteDao.hasAnime(favId)) {
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                }
                ApiServices api = activity.apiServices;
                int mediaId = Integer.parseInt(media.getId());
                String type = "anime";
                // History is looked up by the numeric id under type "anime" and observed with the
                // activity's lifecycle.
                api.historyDao.getHistory(mediaId, type).observe(activity, new AnimeHistoryObserver(activity, media));
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new AnimeScrollListener(activity, media));
                ActivityAnimeDetailBinding binding = activity.binding;
                ViewUtils.setupToolbar(activity, binding.toolbar, binding.appBarLayout);
                activity.binding.buttonMenu.setOnClickListener(new MenuClickListener(0, activity, media));
                activity.binding.buttonNavigate.setOnClickListener(new DetailsNavigationClickListener(activity, media, 0));
                activity.binding.favoriteButton.setOnClickListener(new ActionClickListener(0, activity, media));
                return;
            }
            // Type 1 passes the emitted PagedList to the host's chain runner.
            case 1: {
                PagedList destination = (PagedList) t;
                ActionChainHost.Callback holder = (ActionChainHost.Callback) target;
                holder.outer.chainRunner.execute(destination);
                return;
            }
            // Types 2 to 4 pass the value to static helpers of PayPal views: a List for the
            // address search view, a Boolean for the balance view and a UserState for the profile
            // view; a null Boolean in type 3 throws NullPointerException when unboxed.
            case 2: {
                List details = (List) t;
                PayPalNewShippingAddressSearchView.f((PayPalNewShippingAddressSearchView) target, details);
                return;
            }
            case 3: {
                boolean isBalance = (Boolean) t;
                AvailablePpBalanceView.e((AvailablePpBalanceView) target, isBalance);
                return;
            }
            case 4: {
                UserState userState = (UserState) t;
                PayPalProfileInfoView.a((PayPalProfileInfoView) target, userState);
                return;
            }
            case 5: {
                // Type 5: only a SUCCESS status shows the updated toast; any other status shows
                // the error toast.
                Resource response = (Resource) t;
                int requestCode = EditProfileActivity.REQUEST_CODE;
                EditProfileActivity activity = (EditProfileActivity) target;
                if (response.status == Resource.Status.SUCCESS) {
                    Toast.makeText(activity, R.string.profile_updated, Toast.LENGTH_SHORT).show();

                    return;
                }
                Toast.makeText(activity, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                Resource response = (Resource) t;
                int requestCode = CheckoutActivity.REQUEST_CODE;
                CheckoutActivity activity = (CheckoutActivity) target;
                // Type 6 success hides the error view and spinner and shows a bottom dialog that
                // the back button cannot cancel.
                if (response.status == Resource.Status.SUCCESS) {
                    activity.binding.errorLayout.setVisibility(View.GONE);
                    activity.binding.progressBar.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    // Fails fast with NullPointerException if the dialog has no window.
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
                    WindowHelpers.copyWindowAttributes(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    // -1 is MATCH_PARENT, so the dialog fills the screen in both directions.
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickDispatcher(activity, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new androidx.mediarouter.app.PaymentSuccessCloseClickListener(activity, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // Any non-success status shows the error layout, stops the spinner and shows the
                // shared error prompt.
                activity.binding.errorLayout.setVisibility(View.VISIBLE);
                activity.binding.progressBar.setVisibility(View.GONE);
                LoginPrompt.showError(activity);
                return;
            }
            default: {
                // Default branch: target must be a SettingsActivity. A non-null UserAuthInfo shows
                // the subscription-ended toast, starts SplashActivity and finishes the settings
                // screen; a null value does nothing.
                UserAuthInfo session = (UserAuthInfo) t;
                int requestCode = SettingsActivity.REQUEST_CODE;
                SettingsActivity activity2 = (SettingsActivity) target;
                if (session != null) {
                    ViewUtils.showToast(activity2, "You Subscription has ended !");
                    activity2.startActivity(new Intent(activity2, SplashActivity.class));
                    activity2.finish();
                }
            }

        }
    }
}
