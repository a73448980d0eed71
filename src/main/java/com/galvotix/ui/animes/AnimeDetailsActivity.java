package com.galvotix.ui.animes;

import android.content.SharedPreferences;
import android.os.Bundle;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.CommentsAdapter;

import app.data.HomeData;
import app.di.providers.ModuleProvider;
import app.listeners.ActionClickListener;
import app.listeners.AnimeActionClickListener;
import app.listeners.AnimeHistoryObserver;
import app.listeners.AnimeScrollListener;
import app.listeners.DetailsActivityHelper;
import app.listeners.ReviewDialogClickListener;
import app.listeners.RewardedLoadCallback;
import app.listeners.SeasonSpinnerListener;
import app.model.MediaLinkBuilder;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.schedulers.ApiRequest;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.Animes;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.data.model.media.Resume;
import com.galvotix.ui.viewmodels.AnimeViewModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import databinding.ActivityAnimeDetailBinding;

import groups.MediaGroup;

import helpers.ResumeHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.List;

import threading.SchedulerFactory;

import vb.ApiServices;

/** An anime's details, for the Media passed as the extra "movie". */
public class AnimeDetailsActivity extends AppCompatActivity {

    public static int REQUEST_CODE;
    public static int initMarker;
    public static int launchCount;
    public static int sharedState;

    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public ModuleProvider preferencesEditor;
    public UserSettings settingsManager;
    public AuthConfig tokenManager;
    public AccountProvider authManager;
    public ApiServices apiServices;
    public ApiServices mediaRepository;
    public ActivityAnimeDetailBinding binding;
    public AnimeViewModel animeViewModel;
    public Media media;
    /** The anime's last genre, handed to its episode rows. */
    public String deviceManager;
    public DetailsActivityHelper episodeAdapter;
    public CommentsAdapter commentsAdapter = new CommentsAdapter();
    public boolean episodesLoaded;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The shown native ad and its loader; a newly loaded ad replaces it. */
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;
    /** The loaded AdMob rewarded ad, null until one loads. */
    public RewardedAd rewardedAd;
    /** Sends the anime's ratings. */
    public vb.FavoriteRepository favoriteRepository;
    /** The anime as My List keeps it, whether it is in the online favourites, and the removed ones. */
    public Animes anime;
    public boolean isFavorite;
    public final List<Animes> watchlistCache = new ArrayList<>();
    /** The AdMob native ad, once loaded. */
    public com.google.android.gms.ads.nativead.NativeAd admobNativeAd;
    /** The view model the comments dialog loads the anime's comments through. */
    public AnimeViewModel commentsViewModel;
    /** The anime's actors, as its fetched cast fills them (LiveDataObserver kind 0). */
    public app.ads.CastRowAdapter castAdapter;
    /** What the anime's binder (MultiTypeObserver kind 0) reads: whether the licence check passed, as read on opening, the account, the ad network's setup callback and the favourite status. */
    public boolean validated;
    public AccountProvider subscriptionManager;
    public final com.galvotix.ui.streaming.InitializationCallback adContainer = new com.galvotix.ui.streaming.InitializationCallback(0);
    public com.galvotix.ui.viewmodels.LoginViewModel loginViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        preferences = app.preferences;
        sharedPreferences = preferences;
        validated = !preferences.getString("brx", "").isEmpty();
        preferencesEditor = app.preferencesEditor;
        settingsManager = app.settingsManager;
        tokenManager = app.authConfig;
        authManager = app.accountProvider;
        subscriptionManager = authManager;
        apiServices = app.apiServices;
        mediaRepository = apiServices;
        favoriteRepository = app.accountRepository;
        binding = ActivityAnimeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        animeViewModel = new ViewModelProvider(this, app.viewModelFactory).get(AnimeViewModel.class);
        commentsViewModel = animeViewModel;
        loginViewModel = new ViewModelProvider(this, app.viewModelFactory).get(com.galvotix.ui.viewmodels.LoginViewModel.class);
        castAdapter = new app.ads.CastRowAdapter(this, null);
        Media anime = getIntent().getParcelableExtra("movie");
        if (getString(R.string.admob).equals(settingsManager.getSettings().getRewardedNetwork())) {
            RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedUnitId(), new AdRequest.Builder().build(), new RewardedLoadCallback(this));
        }
        // The anime's binder fills the screen and registers its listeners; it closes the screen
        // unless the licence check passed.
        animeViewModel.media.observe(this, new app.listeners.MultiTypeObserver(this, 0));
        animeViewModel.media.observe(this, this::showAnime);
        animeViewModel.fetchAnimeDetails(anime.getId());
    }

    /** What the binder leaves: the anime in use, its episode list's layout and its rating. */
    private void showAnime(Media anime) {
        media = anime;
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshRating();
    }

    /** The online favourites' answer to a removal (the shared one). */
    public static class RemoveFavoriteObserver extends details.FavoriteRemovedObserver {
        public RemoveFavoriteObserver(AnimeDetailsActivity activity) {
            super(activity);
        }
    }

    /** The online favourites' answer to an addition (the shared one). */
    public static final class AddFavoriteObserver extends details.FavoriteAddedObserver {
        public AddFavoriteObserver(AnimeDetailsActivity activity) {
            super(activity);
        }
    }

    /** The anime's loaded comments: shown with their count, and the send button posts a new one. */
    public static final class CommentsObserver extends DisposableObserver<HomeData> {
        public final AnimeDetailsActivity activity;

        public CommentsObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(HomeData comments) {
            ActivityAnimeDetailBinding binding = activity.binding;
            new app.listeners.CommentsObserver(activity, binding.commentsRecyclerView, binding.noCommentFound, binding.commentTotal,
                    binding.addCommentButton, binding.commentMessage, activity.media.getId()).onChanged(comments);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Resumes the anime of a history entry, which names no episode: its first season's first
     * episode plays through the episode list's player, from the position saved for it.
     */
    public void startPlayback(History history, Media anime) {
        new DetailsActivityHelper.CastPlaybackHelper(episodeAdapter, binding.getRoot())
                .playMedia(anime.getSeasons().get(0).getEpisodes().get(0), 0);
    }

    /** The position saved for a history entry's anime under the user's id, shown in the resume row. */
    public static final class RemoteResumeObserver extends DisposableObserver<Resume> {
        public final AnimeDetailsActivity activity;
        public final History history;

        public RemoteResumeObserver(AnimeDetailsActivity activity, History history) {
            this.activity = activity;
            this.history = history;
        }

        @Override
        public void onNext(Resume resume) {
            if (resume.getPosition() == null || resume.getDuration() == null || resume.getDuration() <= 0) {
                return;
            }
            activity.binding.resumeProgressBar.setProgress(resume.getPosition() * 100 / resume.getDuration());
            activity.binding.timeRemainingText.setText(ViewUtils.formatTime(ResumeHelper.remainingTime(resume, resume.getDuration()), true));
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    }

    /** Plays a history entry's episode: the first link of its first stream. */
    public static void playEpisodeStream(AnimeDetailsActivity activity, History history, HomeData streams, Media media) {
        streamWithUrl(activity, streams.getMediaSources().get(0).getLinks().get(0).getLink(), history, streams, media);
    }

    /** Plays url, a link of a history entry's episode (its first stream), in the player (or on the cast device). */
    public static void streamWithUrl(AnimeDetailsActivity activity, String url, History history, HomeData streams, Media media) {
        MediaSource2 episode = streams.getMediaSources().get(0);
        StreamLink link = episode.getLinks().get(0);
        MediaLinkBuilder builder = MediaLinkBuilder.create(media.getId(), null, link.getServer(), "anime",
                episode.getName(), url, episode.getStillPath(), null, null, media.getId(), String.valueOf(episode.getId()),
                null, episode.getName(), null, null, episode.getTmdbId(), media.getPremium(), link.getHls(),
                media.getExternalId(), history.getPosterPath(), episode.getIntroStart(), episode.getIntroEnd(), activity.deviceManager,
                media.getName(), media.getVoteAverage(), link.getHeader(), link.getUserAgent(), link.getDrm());
        ViewUtils.playLink(activity, builder, link.getEmbed(), episode.getStillPath());
    }

    /** The anime's vote average, as stars (half the average) and as a number. */
    public void refreshRating() {
        binding.ratingBar.setRating(media.getVoteAverage() / 2.0F);
        binding.textRating.setText(String.valueOf(media.getVoteAverage()));
    }

    /** Called as each part of the page is in; nothing waits on the parts this screen loads. */
    public void checkAllDataLoaded() {
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }
}
