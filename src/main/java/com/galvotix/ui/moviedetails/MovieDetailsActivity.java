package com.galvotix.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.CommentsAdapter;

import app.ads.CastRowAdapter;
import app.listeners.CommentSubmitClickListener;
import app.listing.ListingSession;
import app.model.MediaLinkBuilder;
import app.schedulers.ApiRequest;
import app.moviedetails.MovieCommentsHelper;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.local.entity.Series;
import com.galvotix.data.model.media.Resume;
import com.galvotix.ui.downloadmanager.core.Downloader;
import com.galvotix.ui.downloadmanager.core.exception.FreeSpaceException;
import com.galvotix.ui.downloadmanager.core.exception.NormalizeUrlException;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.galvotix.ui.viewmodels.MovieDetailViewModel;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import databinding.ActivityMovieDetailBinding;

import moviedetails.DialogDismissClickListener;
import moviedetails.RatingClickListener;
import moviedetails.ResumeOrQueueObserver;
import moviedetails.RewardedAdClickListener;

import java.io.IOException;

import preferences.PreferenceSettings;

import threading.SchedulerFactory;

import vb.ApiServices;
import vb.FavoriteRepository;

/** A movie's details, for the Media passed as the extra "movie". */
public class MovieDetailsActivity extends AppCompatActivity {

    public static int STATE;
    public static int REQUEST_CODE;
    public static int classState;

    public SharedPreferences preferences;
    public UserSettings settingsManager;
    public AuthConfig tokenManager;
    public AccountProvider authManager;
    public FavoriteRepository favoriteRepository;
    public CountDownTimer countDownTimer;
    public boolean isFavorite;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public com.zenvovel.ads.rewarded.RewardedAd zenvovelRewardedAd;
    public ApiServices apiServices;
    public ApiServices mediaRepository;
    public CommentsAdapter commentsAdapter;
    public ActivityMovieDetailBinding binding;
    public MovieDetailViewModel movieDetailViewModel;
    public CastRowAdapter castAdapter;
    public MovieDetailViewModel viewModel;
    public Media currentMedia;
    /** The same movie, under the name the resume observer reads. */
    public Media media;
    public String mediaGenre;
    /** The movie as a download record, set by the full binder (ui.streaming.StreamingDetailObserver). */
    public com.galvotix.data.local.entity.Download download;
    /** Whether the licence check has passed, as read when the screen opens (the binder closes the screen otherwise). */
    public boolean isValid;
    public com.appodeal.ads.initializing.ApdInitializationCallback adLoader;
    public com.galvotix.ui.viewmodels.LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        preferences = app.preferences;
        settingsManager = app.settingsManager;
        tokenManager = app.authConfig;
        authManager = app.accountProvider;
        apiServices = app.apiServices;
        mediaRepository = apiServices;
        favoriteRepository = new FavoriteRepository(apiServices.api);
        isValid = !preferences.getString("brx", "").isEmpty();
        binding = ActivityMovieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        movieDetailViewModel = new MovieDetailViewModel(apiServices, settingsManager);
        loginViewModel = new com.galvotix.ui.viewmodels.LoginViewModel(favoriteRepository);
        viewModel = movieDetailViewModel;
        castAdapter = new CastRowAdapter(this, null);
        commentsAdapter = new CommentsAdapter();
        binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.commentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsRecyclerView.setAdapter(commentsAdapter);
        Media movie = getIntent().getParcelableExtra("movie");
        // The movie's binder fills the screen and registers its listeners; it closes the screen
        // unless the licence check passed.
        movieDetailViewModel.movieDetailMutableLiveData.observe(this, new com.galvotix.ui.streaming.StreamingDetailObserver(this, 3));
        movieDetailViewModel.movieDetailMutableLiveData.observe(this, this::showMovie);
        movieDetailViewModel.getMovieDetails(movie.getId());
    }

    /** What the binder leaves: the movie in use, the rating dialog, My List and sending a comment. */
    private void showMovie(Media media) {
        currentMedia = media;
        this.media = media;
        binding.rateButton.setOnClickListener(view -> showRatingDialog(media));
        binding.favoriteButton.setOnClickListener(view -> toggleFavorite(media));
        binding.sendButton.setOnClickListener(new CommentSubmitClickListener(new MovieCommentsHelper(this), binding.commentInput,
                media.getId(), binding.commentsRecyclerView, 2));
    }

    /** Downloads the movie's first video into the save folder; a download that can't start says why. */
    public void startDownloading(Media media) {
        String link = media.getVideos().get(0).getLink();
        DownloadInfo info = new DownloadInfo(link, Uri.parse(link).getLastPathSegment());
        info.displayName = media.getTitle();
        try {
            new Downloader(getApplicationContext(), new PreferenceSettings(getApplicationContext()), info).startDownload();
        } catch (IOException | FreeSpaceException | NormalizeUrlException e) {
            ViewUtils.showToast(this, e.getMessage());
        }
    }

    /** Plays the movie's trailer (its preview link). */
    public void playTrailer(Media media) {
        ViewUtils.playLink(this, MediaLinkBuilder.create(media.getId(), null,
                null, "trailer", media.getTitle(), media.getPreviewUrl(), media.getBackdropPath(), null, null, null, null,
                null, null, null, null, null, media.getPremium(), 0, media.getImdbId(), media.getPosterPath(), null, null,
                mediaGenre, null, media.getVoteAverage(), null, null, 0), 0, media.getPosterPath());
    }

    /** Shows the release year of a yyyy-MM-dd date; a date that does not parse throws. */
    public void showReleaseDate(String date) throws java.text.ParseException {
        binding.releaseDateText.setText(new java.text.SimpleDateFormat("yyyy").format(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date)));
    }

    /** Offers the movie's link (its deep link) to the apps that share text. */
    public void share(Media media) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, media.getTitle(), media.getId()));
        startActivity(Intent.createChooser(send, getString(R.string.share)));
    }

    /**
     * My List: with online favourites on and a signed-in user, adds or removes the movie online;
     * otherwise on this device. The icon and the button show the new state.
     */
    private void toggleFavorite(Media media) {
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null) {
            (isFavorite ? favoriteRepository.api.removeFavorite(media.getId()) : favoriteRepository.api.addFavorite(media.getId()))
                    .subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground())
                    .subscribe(answer -> setFavorite(!isFavorite), error -> ViewUtils.showToast(this, error.getMessage()));
            return;
        }
        Series movie = new Series(media.getId(), media.getTmdbId(), media.getTitle(), media.getPosterPath());
        boolean favorite = !apiServices.favorites.isFavorite(Integer.parseInt(media.getId()));
        if (favorite) {
            apiServices.favorites.addFavorite(movie);
        } else {
            apiServices.favorites.removeFavorite(movie);
        }
        setFavorite(favorite);
    }

    private void setFavorite(boolean favorite) {
        isFavorite = favorite;
        binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        binding.favoriteButton.setText(favorite ? R.string.in_my_list : R.string.add_to_my_list);
    }

    /** The rating dialog, whose send button is RatingClickListener. */
    private void showRatingDialog(Media media) {
        app.listeners.ReviewDialogClickListener.show(this, (story, acting, visuals, sound, dialog) -> new RatingClickListener(this, media,
                story, acting, visuals, sound, dialog));
    }

    /** Looks up how far the movie was watched on this device; ResumeOrQueueObserver shows it. */
    public void setupForMedia(String id) {
        movieDetailViewModel.resumeLiveData.observe(this, new ResumeOrQueueObserver(this, 0));
        movieDetailViewModel.getResume(id, ViewUtils.getDeviceId(this));
    }

    /** A movie started before shows the part watched (the binder shows the resume button). */
    public static void onResumeLoaded(MovieDetailsActivity activity, Resume resume) {
        if (resume.getResumePosition() == null || resume.getMovieDuration() == null || resume.getMovieDuration() <= 0) {
            return;
        }
        activity.binding.resumeProgressBar.setProgress(resume.getResumePosition() * 100 / resume.getMovieDuration());
        activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Streams the movie: with the server dialog on, the user picks one of its videos (server and
     * quality); otherwise its first video plays.
     */
    public void startStreaming(Media media) {
        if (settingsManager.getSettings().getServerDialogSelection() != 1) {
            playVideo(media, media.getVideos().get(0));
            return;
        }
        String[] servers = new String[media.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            ListingSession video = media.getVideos().get(i);
            servers[i] = video.getDetail() != null ? video.getServer() + " - " + video.getDetail() : video.getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setCancelable(true)
                .setItems(servers, (dialog, which) -> playVideo(media, media.getVideos().get(which)))
                .show();
    }

    /** Loads the rewarded ad of the settings' network, for the ad gate to show. */
    public void loadRewardedAd() {
        String network = settingsManager.getSettings().getRewardedNetwork();
        if (getString(R.string.admob).equals(network)) {
            RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                        }
                    });
        } else if (getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardedUnitId(), this);
            maxRewardedAd.loadAd();
        } else if (getString(R.string.zenvovel).equals(network)) {
            zenvovelRewardedAd = new com.zenvovel.ads.rewarded.RewardedAd(this, settingsManager.getSettings().getZenvovelRewardedId());
            zenvovelRewardedAd.load();
        } else if (getString(R.string.appodeal).equals(network) && settingsManager.getSettings().getAppodealAppKey() != null) {
            Appodeal.initialize(this, settingsManager.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
        }
    }

    /** The ad gate's dialog: watching a rewarded ad unlocks the movie (stream or download). */
    public void showRewardedDialog(Media media, boolean stream) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, media, stream, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
        dialog.show();
    }

    /** Plays one of the movie's videos: in the web view, on the cast device or in the player. */
    private void playVideo(Media media, ListingSession video) {
        MediaLinkBuilder link = MediaLinkBuilder.create(media.getId(), null, video.getServer(), "0", media.getTitle(),
                video.getLink(), media.getBackdropPath(), null, null, null, null, null, null, null, null, null,
                media.getPremium(), video.getHls(), media.getImdbId(), media.getPosterPath(), media.getIntroStart(),
                media.getIntroEnd(), mediaGenre, null, media.getVoteAverage(), video.getHeader(), video.getUserAgent(),
                video.getDrm());
        ViewUtils.playLink(this, link, video.getEmbed(), media.getPosterPath());
    }
}
