/*
 * Binds a value emitted by LiveData to a screen. Kind 0 turns a SubscriptionStatus into a
 * StreamingetailsActivity favourite flag and icon, kind 1 forwards a Boolean to ShippingView, and
 * kind 2 fills a StreamingFragment genre spinner. Any other kind binds a full Media to
 * MovieDetailsActivity. That branch sets text, images and click handlers, then starts related,
 * cast, comments and online-favourite requests whose results reach the activity through view-model
 * LiveData or subscribers. It also sets ad, premium, download and resume visibility from settings
 * and account state.
 */
package com.galvotix.ui.streaming;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import clicks.ActivityClickListener;

import com.applovin.impl.i10;
import com.criteo.publisher.LoginErrorConsumer;
import com.galvotix.R;
import com.galvotix.data.local.entity.Download;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.certifications.Certification;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.data.model.genres.GenresByID;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.search.SearchStatusObserver;
import com.galvotix.ui.viewmodels.LoginViewModel;
import com.galvotix.ui.viewmodels.MovieDetailViewModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;

import app.credits.CastMember;
import databinding.ActivityMovieDetailBinding;
import genres.MediaItemClickListener;
import helpers.AccountUtils;
import listeners.CertificationClickListener;
import threading.SchedulerFactory;
import app.listeners.RequestScheduler;
import app.schedulers.ApiRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import moviedetails.CommentSubmitSubscriber;
import app.moviedetails.MovieCommentsHelper;
import sq.ObservableSubscriber;
import playback.ResumeClickListener;
import vb.ApiServices;
import app.data.HomeData;
import status.SubscriptionStatus;
import app.util.ViewUtils;
import viewobservers.DetailsObserver;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import moviedetails.CommentsObserver;
import moviedetails.HeaderScrollListener;
import moviedetails.MediaButtonClickListener;
import moviedetails.MediaDownloadClickListener;
import moviedetails.MediaOptionClickListener;
import moviedetails.MovieActionClickListener;
import moviedetails.PlayClickListener;

// One observer class serving several screens; kind selects which target and value type are handled.
public final class StreamingDetailObserver implements Observer {
    public final int kind;
    public final Object target;

    public StreamingDetailObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                // Only status 1 counts as a favourite. Any other value clears isFavorite and shows
                // the add icon.
                if (((SubscriptionStatus) obj).getStatus() == 1) {
                    streamingetailsActivity.isFavorite = true;
                    streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    streamingetailsActivity.isFavorite = false;
                    streamingetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            case 1:
                ShippingView.n((ShippingView) this.target, (Boolean) obj);
                return;
            case 2:
                StreamingFragment genresFragment = (StreamingFragment) this.target;
                GenresByID genresByID = (GenresByID) obj;
                // The action button listener is set on every emission and before the empty check,
                // so it is wired even when no genres arrive.
                genresFragment.binding.actionButton.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.login.NoticeGenreBarClickListener(genresFragment, 3));
                // With genres, emptyView is hidden, the spinner is filled and the first entry is
                // selected. With an empty list only emptyView is shown, and the spinner and its
                // listener are left untouched.
                if (!genresByID.getGenres().isEmpty()) {
                    genresFragment.binding.emptyView.setVisibility(View.GONE);
                    genresFragment.binding.genresSpinner.setItem(genresByID.getGenres());
                    genresFragment.binding.genresSpinner.setSelection(0, true);
                    genresFragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectedListener(genresFragment));
                    return;
                }
                genresFragment.binding.emptyView.setVisibility(View.VISIBLE);
                return;
            default:
                // Every kind above 2 lands here, so target must be a MovieDetailsActivity and obj
                // a Media.
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Media media = (Media) obj;
                // A fresh Download built from the media's id, TMDB id, poster and title replaces
                // the activity's previous one on each emission. Its last argument is an empty
                // string.
                movieDetailsActivity.download = new Download(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(), "");
                // After the loop, mediaGenre holds the name of the last genre. With no genres it
                // keeps whatever value it had before.
                Iterator<Genre> it = media.getGenres().iterator();
                while (it.hasNext()) {
                    movieDetailsActivity.mediaGenre = it.next().getName();
                }
                String backdropPath = media.getBackdropPath();
                // The backdrop is centre-cropped with a colour placeholder and a cross-fade.
                // AUTOMATIC lets Glide decide what to keep in its disk cache.
                RequestBuilder<Drawable> backdropRequest = ((RequestBuilder<Drawable>) ((RequestManager) Glide.with(movieDetailsActivity.getApplicationContext())).asDrawable().load(backdropPath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end);
                DiskCacheStrategy cachePolicy = DiskCacheStrategy.AUTOMATIC;
                backdropRequest.diskCacheStrategy(cachePolicy).transition(DrawableTransitionOptions.withCrossFade()).into(movieDetailsActivity.binding.backdropImage);
                // Only a backdropEffect of exactly 1 adds the blurred load. Glide keeps one
                // request per target view, so the blurred load into backdropImage replaces the
                // plain one above. The unblurred image is then loaded into posterImage.
                if (movieDetailsActivity.settingsManager.getSettings().getBackdropEffect() == 1) {
                    RequestBuilder<Drawable> blurRequest = Glide.with(movieDetailsActivity).load(backdropPath);
                    jr.b_2 blurEffect = new jr.b_2(5, 2);
                    blurRequest.apply((RequestOptions) new RequestOptions().transform(blurEffect)).into(movieDetailsActivity.binding.backdropImage);
                    ((RequestBuilder<Drawable>) ((RequestManager) Glide.with(movieDetailsActivity.getApplicationContext())).asDrawable().load(backdropPath)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(cachePolicy).transition(DrawableTransitionOptions.withCrossFade()).into(movieDetailsActivity.binding.posterImage);
                }
                String title = media.getTitle();
                movieDetailsActivity.binding.titleText.setText(title);
                // A ParseException from showReleaseDate is only printed, and the rest of the
                // binding carries on.
                try {
                    movieDetailsActivity.showReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                movieDetailsActivity.binding.overviewText.setText(overview);
                // genreText is overwritten for each genre, so it ends up showing the last name.
                // With no genres it keeps its earlier text.
                Iterator<Genre> genreIterator = media.getGenres().iterator();
                while (genreIterator.hasNext()) {
                    Genre next = genreIterator.next();
                    movieDetailsActivity.binding.genreText.setText(next.getName());
                }
                // When isValid is false, finishAffinity is requested, but the method goes on
                // binding views and starting requests.
                if (!movieDetailsActivity.isValid) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.backButton.setOnClickListener(new ActivityClickListener(movieDetailsActivity, 1));
                // Integer.parseInt needs a numeric id. A null or non-numeric id throws
                // NumberFormatException and stops everything after this line.
                int mediaId = Integer.parseInt(media.getId());
                MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
                String accessCode = movieDetailViewModel.settingsManager.getSettings().apiKey;
                Observable<HomeData> relatedTask = movieDetailViewModel.mediaRepository.api.getRelated(mediaId, accessCode);
                Scheduler io = ApiRequest.background;
                // The related call is subscribed on ApiRequest.background and then wrapped by
                // RequestScheduler.observeOnMain.
                Observable relatedRequest = RequestScheduler.observeOnMain(relatedTask.subscribeOn(io));
                MutableLiveData<HomeData> relatedLiveData = movieDetailViewModel.relatedLiveData;
                // Results go into relatedLiveData, and errors go to MediaRequestErrorConsumer with
                // the view model.
                ObservableSubscriber relatedSubscriber = new ObservableSubscriber<>(new com.google.android.exoplayer2.analytics.LiveDataValueConsumer(relatedLiveData), new com.applovin.impl.sdk.ad.MediaRequestErrorConsumer(movieDetailViewModel));
                relatedRequest.subscribe(relatedSubscriber);
                // Adding the subscriber to the view model's CompositeDisposable lets a clear or
                // dispose of that container cancel the request.
                movieDetailViewModel.compositeDisposable.add(relatedSubscriber);
                // Observing with the activity as lifecycle owner stops delivery once the activity
                // is destroyed.
                movieDetailsActivity.movieDetailViewModel.relatedLiveData.observe(movieDetailsActivity, new DetailsObserver(movieDetailsActivity, 4));
                // The remote cast endpoint is used only when castSource equals "IMDB" and a TMDB
                // id exists. With "IMDB" and no TMDB id, no cast is bound here. A null or any
                // other source uses the cast list inside the media.
                if (movieDetailsActivity.settingsManager.getSettings().getCastSource() != null && movieDetailsActivity.settingsManager.getSettings().getCastSource().equals("IMDB")) {
                    if (media.getTmdbId() != null) {
                        MovieDetailViewModel castViewModel = movieDetailsActivity.movieDetailViewModel;
                        // The TMDB id must also be numeric, or parseInt throws here.
                        int tmdbId = Integer.parseInt(media.getTmdbId());
                        ApiServices apiServices = castViewModel.mediaRepository;
                        // This call uses the IMDB key from the repository's settings, not the
                        // apiKey used for the related and comments calls.
                        Observable castRequest = RequestScheduler.observeOnMain(apiServices.api.getCast(tmdbId, apiServices.settingsManager.getSettings().getImdbApiKey()).subscribeOn(io));
                        MutableLiveData<CastMember> castLiveData = castViewModel.castLiveData;
                        ObservableSubscriber castSubscriber = new ObservableSubscriber<>(new com.criteo.publisher.LiveDataResultConsumer(castLiveData), new com.applovin.impl.sdk.ad.MediaRequestErrorConsumer(castViewModel));
                        castRequest.subscribe(castSubscriber);
                        castViewModel.compositeDisposable.add(castSubscriber);
                        // Cast results reach the screen only through this observer, so the adapter
                        // in the else branch is not set up on this path.
                        movieDetailsActivity.movieDetailViewModel.castLiveData.observe(movieDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.customviews.MovieCastObserver(movieDetailsActivity, 3));
                    }
                } else {
                    movieDetailsActivity.castAdapter.setCasts(media.getCast());
                    movieDetailsActivity.binding.castRecyclerView.setAdapter(movieDetailsActivity.castAdapter);
                }
                float rating = media.getVoteAverage();
                // The bar shows half the vote average: 8.4 becomes 4.2 stars, while ratingText
                // below shows the raw 8.4.
                movieDetailsActivity.binding.ratingBar.setRating(rating / 2.0f);
                String views = media.getViews();
                // views must be a numeric string. For example "1500" becomes the views label
                // followed by util.Tools.formatCount(1500).
                movieDetailsActivity.binding.viewsText.setText(movieDetailsActivity.getString(R.string.views) + util.Tools.formatCount(Integer.valueOf(Integer.parseInt(views))));
                List<Certification> certifications = media.getCertifications();
                // A null or empty list hides the layout, divider and text. Otherwise only the
                // first certification is shown, with country code and label joined with no
                // separator, so "US" and "PG-13" give "USPG-13".
                if (certifications == null || certifications.isEmpty()) {
                    movieDetailsActivity.binding.certificationLayout.setVisibility(View.GONE);
                    movieDetailsActivity.binding.certificationDivider.setVisibility(View.GONE);
                    movieDetailsActivity.binding.certificationText.setVisibility(View.GONE);
                } else {
                    StringBuilder builder = new StringBuilder();
                    Certification certification = certifications.get(0);
                    builder.append(certification.getCountryCode());
                    builder.append(certification.getLabel());
                    movieDetailsActivity.binding.certificationText.setText(builder);
                    // The divider's visibility is not set in this branch.
                    movieDetailsActivity.binding.certificationText.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.certificationLayout.setVisibility(View.VISIBLE);
                    // The click listener gets the same certification that is shown.
                    movieDetailsActivity.binding.certificationText.setOnClickListener(new CertificationClickListener(3, movieDetailsActivity, certification));
                }
                movieDetailsActivity.setupForMedia(media.getId());
                movieDetailsActivity.binding.optionsButton.setOnClickListener(new MediaOptionClickListener(movieDetailsActivity, media, 0));
                float ratingValue = media.getVoteAverage();
                movieDetailsActivity.binding.ratingText.setText(String.valueOf(ratingValue));
                int premium = media.getPremium();
                // 0 and 8 are View.VISIBLE and View.GONE. The badge is set again by the same
                // premium == 1 rule further down.
                movieDetailsActivity.binding.premiumBadge.setVisibility(premium == 1 ? 0 : 8);
                movieDetailsActivity.binding.actionButton.setOnClickListener(new MediaButtonClickListener(0, movieDetailsActivity, media));
                // Comments are fetched only when the setting is exactly 1. They are fetched on the
                // background scheduler and delivered on the main thread to CommentsObserver. Any
                // other value hides the comments section.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableComments() == 1) {
                    ApiServices apiServices = movieDetailsActivity.mediaRepository;
                    int commentsMediaId = Integer.parseInt(media.getId());
                    String commentsCode = movieDetailsActivity.settingsManager.getSettings().apiKey;
                    // CommentsObserver receives the list, together with a submit subscriber tied
                    // to the comment input, the media id and the comments RecyclerView.
                    CommentsObserver commentsObserver = new CommentsObserver(new CommentSubmitSubscriber(new MovieCommentsHelper(movieDetailsActivity), movieDetailsActivity.binding.commentInput, media.getId(), movieDetailsActivity.binding.commentsRecyclerView), movieDetailsActivity.binding.commentsRecyclerView);
                    // Errors from the comments call are only printed, and nothing in the view
                    // changes for them.
                    Disposable commentsSubscription = apiServices.api.getComments(commentsMediaId, commentsCode).subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground()).subscribe(commentsObserver::onChanged, Throwable::printStackTrace);
                    // This subscription is not added to a CompositeDisposable like the other
                    // requests. It is disposed when the activity reaches ON_DESTROY.
                    movieDetailsActivity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            commentsSubscription.dispose();
                        }
                    });
                } else {
                    movieDetailsActivity.binding.commentsLayout.setVisibility(View.GONE);
                }
                // Any premium status other than 1 sets up ads and banners. Status 1 hides all
                // three ad containers.
                if (AccountUtils.getPremiumStatus(movieDetailsActivity.authManager) != 1) {
                    util.Tools.initAds(movieDetailsActivity.settingsManager, movieDetailsActivity, movieDetailsActivity.adLoader);
                    ViewUtils.showBannerAds(movieDetailsActivity.settingsManager, movieDetailsActivity, movieDetailsActivity.binding);
                } else {
                    movieDetailsActivity.binding.adContainerTop.setVisibility(View.GONE);
                    movieDetailsActivity.binding.adContainerMiddle.setVisibility(View.GONE);
                    movieDetailsActivity.binding.adContainerBottom.setVisibility(View.GONE);
                }
                if (media.getPremium() == 1) {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(View.GONE);
                }
                // The listener gets the media, and the ViewTreeObserver holds it until it is
                // removed.
                movieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new HeaderScrollListener(movieDetailsActivity, media));
                ActivityMovieDetailBinding detailBinding = movieDetailsActivity.binding;
                ViewUtils.setupToolbar(movieDetailsActivity, detailBinding.toolbar, detailBinding.headerLayout);
                // With downloads disabled, only the icon changes. The download click listener
                // below is still attached.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableDownload() == 0) {
                    movieDetailsActivity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
                }
                movieDetailsActivity.binding.downloadButton.setOnClickListener(new MediaDownloadClickListener(movieDetailsActivity, media));
                movieDetailsActivity.binding.shareButton.setOnClickListener(new MediaItemClickListener(1, movieDetailsActivity, media));
                movieDetailsActivity.binding.reportButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.MovieReportClickListener(2, movieDetailsActivity, media));
                movieDetailsActivity.binding.trailerButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.MovieTrailerClickListener(1, movieDetailsActivity, media));
                movieDetailsActivity.binding.moreButton.setOnClickListener(new MovieActionClickListener(movieDetailsActivity, media));
                // The online favourite state is used only when favoriteOnline is 1 and an access
                // token exists. It then arrives later through favoriteStatus and
                // SearchStatusObserver.
                if (movieDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && movieDetailsActivity.tokenManager.getToken().getAccessToken() != null) {
                    LoginViewModel loginViewModel = movieDetailsActivity.loginViewModel;
                    String favoriteId = media.getId();
                    Observable favoriteRequest = RequestScheduler.observeOnMain(loginViewModel.authRepository.api.isMovieFavoriteOnline(favoriteId).subscribeOn(io));
                    MutableLiveData<SubscriptionStatus> favoriteLiveData = loginViewModel.favoriteStatus;
                    // Successful results are written into favoriteStatus by i10, and errors go to
                    // LoginErrorConsumer with kind 4.
                    ObservableSubscriber favoriteSubscriber = new ObservableSubscriber<>(new i10(favoriteLiveData), new LoginErrorConsumer(loginViewModel, 4));
                    favoriteRequest.subscribe(favoriteSubscriber);
                    loginViewModel.compositeDisposable.add(favoriteSubscriber);
                    movieDetailsActivity.loginViewModel.favoriteStatus.observe(movieDetailsActivity, new SearchStatusObserver(movieDetailsActivity, 4));
                } else {
                    // Without online favourites, the local store decides the icon right away and
                    // isFavorite is not changed here.
                    ApiServices favoriteServices = movieDetailsActivity.mediaRepository;
                    int favoriteMediaId = Integer.parseInt(media.getId());
                    if (favoriteServices.favorites.isFavorite(favoriteMediaId)) {
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                // mainAccount chooses which id keys the resume lookup: the user id for the main
                // account, and the current profile id otherwise.
                boolean mainAccount = movieDetailsActivity.preferences.getBoolean("main_account", false);
                // The resume check runs unless disableResume is 1. When it is 1, resumeButton's
                // visibility is not set at all.
                if (movieDetailsActivity.settingsManager.getSettings().getDisableResume() != 1) {
                    ApiServices resumeServices = movieDetailsActivity.mediaRepository;
                    int resumeMediaId = Integer.parseInt(media.getId());
                    int profileId = mainAccount ? movieDetailsActivity.authManager.getUserInfo().getId() : movieDetailsActivity.authManager.getProfile().getId();
                    // The DAO query is chosen from the repository's own preferences read of
                    // main_account, which is separate from mainAccount above.
                    if (resumeServices.preferences.getBoolean("main_account", false) ? resumeServices.resumeDao.hasResumeForUser(resumeMediaId, profileId) : resumeServices.resumeDao.hasResumeForProfile(resumeMediaId, profileId)) {
                        movieDetailsActivity.binding.resumeButton.setVisibility(View.VISIBLE);
                        // The resume listener is attached only when a saved position exists for
                        // this media and id.
                        movieDetailsActivity.binding.resumeButton.setOnClickListener(new ResumeClickListener(movieDetailsActivity, 1));
                    } else {
                        movieDetailsActivity.binding.resumeButton.setVisibility(View.GONE);
                    }
                }
                movieDetailsActivity.binding.playButton.setOnClickListener(new PlayClickListener(movieDetailsActivity, media));
                if (movieDetailsActivity.binding != null) {
                    // After 200 ms, a RewardedAdLoadRunnable with kind 5 runs on the main looper.
                    // It keeps a reference to the activity until then.
                    new Handler(Looper.getMainLooper()).postDelayed(new com.appodeal.ads.adapters.iab.unified.RewardedAdLoadRunnable(movieDetailsActivity, 5), 200L);
                    break;
                }
                break;
        }
    }
}
