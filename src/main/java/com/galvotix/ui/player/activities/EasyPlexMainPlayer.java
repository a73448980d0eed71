package com.galvotix.ui.player.activities;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.MediaListAdapter;
import app.ads2.PlayerFragment;
import app.ads2.EmbedPlayerController;
import app.ads2.RequestScheduler;
import app.ads2.StreamAdapter;
import app.ads2.StreamListAdapter;
import app.ads2.SubtitleAdapter;
import app.cast.ui.PlayerObserver;

import app.controls.PlayerControlHost;
import app.model.MediaLinkBuilder;
import app.player.PlayerController;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.overlay.PlaybackOverlayHost;
import app.playback.PlayerActivityBase;
import app.schedulers.ApiRequest;
import app.settings.AccountProvider;
import app.settings.MediaSettings;
import app.settings.PreferenceStore;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.viewmodels.MovieDetailViewModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSource;

import groups.MediaGroup;

import moviedetails.ResumeOrQueueObserver;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import threading.SchedulerFactory;

/**
 * The in-app player: plays the media link it is started with ("easyplex_media_key"), with its
 * subtitle, from the position saved for it.
 */
public class EasyPlexMainPlayer extends PlayerActivityBase implements RequestScheduler {

    public static int classState;

    /** The subtitles offered for the link being played; a pick downloads and unzips one. */
    public SubtitleAdapter subtitleAdapter;
    /** The media sent to the cast device, and the helper that attaches the player to it. */
    public com.google.android.gms.cast.MediaInfo mediaInfo;
    public PlaybackHelper playbackHelper;
    public EasyPlexMainPlayer subtitleHandler;
    public EasyPlexMainPlayer subtitleListener;
    /** The episodes of the season playing; a tap plays one, after the ad network's interstitial. */
    public StreamListAdapter episodesAdapter;
    /** The servers of the media playing, and what their rows play through. */
    public StreamAdapter streamAdapter;
    public EasyPlexMainPlayer playerActivity;
    public UserSettings settingsManager;
    /** The other links of the media playing, and the player and settings its rows play with. */
    public EmbedPlayerController embedController;
    public EasyPlexMainPlayer mainPlayer;
    public UserSettings userSettings;
    /** The in-list media: the titles related to the movie playing; a tap plays one in its place. */
    public MediaListAdapter mediaListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        App app = (App) getApplication();
        preferences = app.preferences;
        settingsProvider = app.settingsManager;
        mediaSettings = new MediaSettings(app.preferences);
        appConfig = new AccountProvider(app.preferences);
        adConfig = new PreferenceStore();
        // Playing is refused, and the task finished, unless the status check passed.
        wifiPrefKey = new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0));
        wifiPrefDefault = new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0));
        canPlay = true;
        super.onCreate(savedInstanceState);
        binding.backButton.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        if (mediaData.mediaId != null) {
            // The title playing goes to this device's watch history (continue watching), with the
            // key of its saved positions (the episode playing, or the movie) as its media id.
            app.apiServices.historyDao.insert(new History(mediaData.mediaId, mediaData.serieName != null ? mediaData.serieName
                    : mediaData.title, mediaData.posterPath, historyKey(), mediaData.mediaType,
                    mediaData.premium != null ? mediaData.premium : 0));
        }
        subtitleHandler = this;
        subtitleListener = this;
        playerActivity = this;
        settingsManager = settingsProvider;
        mainPlayer = this;
        userSettings = settingsProvider;
        embedController = new EmbedPlayerController();
        binding.embedList.setLayoutManager(new LinearLayoutManager(this));
        dataProvider = settingsProvider;
        streamAdapter = new StreamAdapter();
        subtitleAdapter = new SubtitleAdapter();
        subtitleAdapter.context = this;
        subtitleAdapter.clickHandler = subtitleHandler;
        RecyclerView subtitleList = findViewById(R.id.subtitle_list);
        subtitleList.setLayoutManager(new LinearLayoutManager(this));
        subtitleList.setAdapter(subtitleAdapter);
        episodesAdapter = new StreamListAdapter(this, settingsProvider);
        RecyclerView episodesList = findViewById(R.id.episodes_list);
        episodesList.setLayoutManager(new LinearLayoutManager(this));
        episodesList.setAdapter(episodesAdapter);
        if (mediaData.serieId != null) {
            loadEpisodes(app);
        }
        if ("streaming".equals(mediaData.mediaType)) {
            loadServers(app);
        }
        RecyclerView streamsList = findViewById(R.id.streams_list);
        streamsList.setLayoutManager(new LinearLayoutManager(this));
        streamsList.setAdapter(streamAdapter);
        if ("0".equals(mediaData.mediaType)) {
            // The movie's servers, from its details, fill the stream list (PlayerObserver).
            MovieDetailViewModel details = new MovieDetailViewModel(app.apiServices, settingsProvider);
            details.movieDetailMutableLiveData.observe(this, new PlayerObserver(this, 1));
            details.getMovieDetails(mediaData.mediaId);
            loadMediaList(app);
        }
        if ("anime".equals(mediaData.mediaType)) {
            loadMovieList(app);
        }
    }

    /** Shows the titles related to the movie playing in the in-list media list (MediaListAdapter). */
    private void loadMediaList(App app) {
        String id = mediaData.mediaId;
        mediaListAdapter = new MediaListAdapter(this, this, appConfig, settingsProvider, app.authConfig, app.apiServices);
        showTitles(binding.mediaListLayout, mediaListAdapter, () -> app.apiServices.api.getRelated(Integer.parseInt(id),
                settingsProvider.getSettings().apiKey).blockingFirst().getRelateds());
    }

    /** Lists the titles that load answers (on a background thread) in list through adapter; no titles hide the list. */
    private void showTitles(View view, app.paging.SectionAdapter<Media> adapter, java.util.function.Supplier<List<Media>> load) {
        RecyclerView list = (RecyclerView) view;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new PositionalDataSource<Media>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Media> callback) {
                        List<Media> titles = load.get();
                        callback.onResult(titles, 0, titles.size());
                    }

                    @Override
                    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Media> callback) {
                        callback.onResult(Collections.emptyList());
                    }
                };
            }
        }, 12).build().observe(this, titles -> {
            adapter.submitList(titles);
            list.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }

    /** Offers the servers of the live channel playing, from the channel's details. */
    private void loadServers(App app) {
        PlayerFragment servers = new PlayerFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.server_panel, servers).commitNow();
        app.apiServices.api.getStreamingDetails(mediaData.mediaId, settingsProvider.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(channel -> servers.media = channel, Throwable::printStackTrace);
    }

    /** Lists the episodes of the season playing, from the serie's (or anime's) details. */
    private void loadEpisodes(App app) {
        String code = settingsProvider.getSettings().apiKey;
        ("anime".equals(mediaData.mediaType) ? app.apiServices.api.getAnimeDetails(mediaData.serieId, code)
                : app.apiServices.api.getSerieDetails(mediaData.serieId, code))
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(serie -> {
                    for (MediaGroup season : serie.getSeasons()) {
                        if (String.valueOf(season.getId()).equals(mediaData.seasonId)) {
                            episodesAdapter.episodes = season.getEpisodes();
                            episodesAdapter.notifyDataSetChanged();
                            for (MediaSource2 episode : season.getEpisodes()) {
                                for (StreamLink video : episode.getVideos()) {
                                    if (video.getLink().equals(mediaData.mediaUrl)) {
                                        // The subtitles of the link playing are offered in the subtitle list.
                                        new ResumeOrQueueObserver(this, 1).onChanged(video);
                                    }
                                }
                            }
                        }
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public PlaybackOverlayHost createPlaybackOverlay() {
        return new PlayerControlHost(this);
    }

    @Override
    public void onPlayerReady() {
        MediaSource mediaSource = createMediaSource(mediaData);
        if (mediaSource == null) {
            return;
        }
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        resumeFromHistory();
    }

    /** The saved positions of an episode are kept under its id, of a movie under the movie's. */
    private String historyKey() {
        return mediaData.episodeId != null ? mediaData.episodeId : mediaData.mediaId;
    }

    /** Seeks to the position saved for the media on this device, if one is. */
    private void resumeFromHistory() {
        MediaLinkBuilder media = mediaData;
        ((App) getApplication()).apiServices.api.getResume(historyKey(), ViewUtils.getDeviceId(this))
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(resume -> {
                    if (player != null && media == mediaData) {
                        player.seekTo(Math.max(0, resume.getResumePosition()));
                    }
                }, error -> { });
    }

    /** Saves how far the media has played, with its duration, once the duration is known. */
    private void saveProgress() {
        if (player.getDuration() == C.TIME_UNSET) {
            return;
        }
        ((App) getApplication()).apiServices.api.saveResume(historyKey(), ViewUtils.getDeviceId(this),
                        (int) player.getCurrentPosition(), (int) player.getDuration())
                .subscribeOn(ApiRequest.background)
                .subscribe(resume -> { }, Throwable::printStackTrace);
    }

    /** Plays link in place of the media playing now: another server, quality or subtitle. */
    public void playMediaLink(MediaLinkBuilder link) {
        saveProgress();
        mediaData = link;
        binding.playerView.setMediaModel(link);
        onPlayerReady();
    }

    /** The subtitle file picked in the subtitle dialog (com.amazon.device.ads.SubtitlePickRunnable kind 7), and the controls it reads. */
    public String subtitlePath;

    public PlayerController getController() {
        return getPlayerController();
    }

    /** The subtitle list closes once the picked subtitle plays. */
    public void onSubtitleReady() {
        findViewById(R.id.subtitle_list).setVisibility(View.GONE);
    }

    @Override
    public void pausePlayback() {
        if (player != null) {
            saveProgress();
            player.setPlayWhenReady(false);
        }
    }

    // What a link picked in the player's list calls (app.listeners.ActionClickListener).

    /** Takes link as the media playing, once its position is saved; reloadPlayer plays it. */
    public void setMediaModel(MediaLinkBuilder link) {
        saveProgress();
        mediaData = link;
        binding.playerView.setMediaModel(link);
    }

    public void reloadPlayer() {
        onPlayerReady();
    }

    // The members the player's lists and dialogs call (app.playback.QualityChoiceListener).

    /** The link picked last in a quality dialog, set before it plays. */
    public MediaLinkBuilder currentMedia;

    /** Plays link in place of the media playing now. */
    public void playMedia(MediaLinkBuilder link) {
        playMediaLink(link);
    }

    /** The in-list media list closes once a title from it plays. */
    public void hideMediaList() {
        binding.mediaListLayout.setVisibility(View.GONE);
    }

    /** Stops the media playing, its progress saved, before another title starts. */
    public void stopPlayback() {
        releasePlayer();
    }

    /** A new player for the title to come. */
    public void resetPlayer() {
        initializePlayer();
    }

    /** Plays link in place of the media playing now (a quality picked for a title of the in-list media). */
    public void startStream(MediaLinkBuilder link) {
        playMediaLink(link);
    }

    /** The quality dialog of the player, whose picks (QualityChoiceListener) play here. */
    public class QualityDialog {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    // The in-player interstitial before a source switch (AdRewardClickListener's player kind).
    public static int playerState;
    /** The settings that name its network and ad units. */
    public UserSettings dataProvider;
    /** The AppLovin interstitial, when one is loaded for the player. */
    public com.applovin.mediation.ads.MaxInterstitialAd maxInterstitialAd;

    /** After the interstitial: plays the first link of data's source at position in place of the media playing. */
    public void switchSource(app.data.HomeData data, int position) {
        MediaSource2 source = data.getSources().get(position);
        StreamLink link = source.getLinks().get(0);
        MediaLinkBuilder media = mediaData;
        playMediaLink(MediaLinkBuilder.create(media.mediaId, null, link.getServer(), media.mediaType, source.getName(),
                link.getLink(), source.getStillPath(), null, position, media.serieId, String.valueOf(source.getId()),
                media.seasonId, source.getName(), null, media.seasonNumber, null, media.premium, link.getHls(),
                media.externalId, media.posterPath, null, null, media.genre, media.serieName, media.voteAverage,
                link.getHeader(), link.getUserAgent(), link.getDrm()));
    }

    // The player's anime list (app.ads2.MovieListAdapter) and what its rows call.

    /** While an anime plays, the in-list media are the animes; a tap plays one's first episode here. */
    private void loadMovieList(App app) {
        app.ads2.MovieListAdapter adapter = new app.ads2.MovieListAdapter(this, this, appConfig, settingsProvider,
                app.authConfig, app.apiServices, new repository.Analytics(app.apiServices.api, settingsProvider));
        showTitles(binding.playerMoviesList, adapter, () -> app.apiServices.api.getCategory("animes",
                settingsProvider.getSettings().apiKey).blockingFirst().getData());
    }

    /** Stops the media playing, its progress saved, before another title starts. */
    public void prepareForNewMedia() {
        stopPlayback();
    }

    /** A new player for the title to come. */
    public void resetPlayerUi() {
        resetPlayer();
    }

    /** Pauses the media playing, its progress saved, while an ad shows. */
    public void pausePlayer() {
        pausePlayback();
    }

    /** Attaches playback to a cast media. */
    public interface PlaybackHelper {
        void attach(com.google.android.gms.cast.MediaInfo mediaInfo);
    }
}
