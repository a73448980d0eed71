package com.galvotix.ui.seriedetails;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.CommentsAdapter;

import app.ads.SerieDetailsOwner;
import app.data.HomeData;
import app.listeners.DetailsActivityHelper;
import app.model.MediaLinkBuilder;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.playback.listeners.CommentSubmitListener;
import app.playback.listeners.ActionClickListener;
import app.playback.listeners.ActivityHolder;
import app.playback.listeners.CommentsObserver;
import app.playback.listeners.PlayButtonClickListener;
import app.playback.listeners.ResumeObserver;
import app.playback.listeners.SerieInterstitialCallback;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import app.util.ViewUtils;

import com.galvotix.App;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.local.entity.Series;
import com.galvotix.data.model.genres.Genre;
import com.galvotix.data.model.media.Resume;
import com.galvotix.data.model.settings.Settings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.galvotix.ui.viewmodels.SerieDetailViewModel;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import databinding.ActivitySerieDetailBinding;

import groups.MediaGroup;

import helpers.ResumeHelper;

import java.util.ArrayList;
import java.util.List;

import vb.ApiServices;
import vb.FavoriteRepository;

/** A serie's details, for the Media passed as the extra "movie". */
public class SerieDetailsActivity extends AppCompatActivity {

    public static int REQUEST_CODE;
    public static int launchCount;
    public static int classInitMarker;
    public static int sharedState;

    public SharedPreferences preferences;
    public UserSettings settings;
    public ApiServices apiServices;
    public ApiServices mediaRepository;
    public ActivitySerieDetailBinding binding;
    public SerieDetailViewModel serieDetailViewModel;
    /** Loads the comments dialog's comments. */
    public SerieDetailViewModel commentsViewModel;
    public Media media;
    public AuthConfig tokenManager;
    public AccountProvider accountProvider;
    public DetailsActivityHelper episodeAdapter;
    /** The comments dialog's list. */
    public CommentsAdapter commentsAdapter;
    /** The cast session at start; a connected one takes the episode's streams. */
    public CastSession castSession;
    /** The My List toggle's state: the settings under the name it reads, online favourites, the serie as local My List keeps it. */
    public UserSettings settingsManager;
    public FavoriteRepository favoriteRepository;
    public boolean inFavorite;
    public Series series;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        preferences = app.preferences;
        settings = app.settingsManager;
        settingsManager = settings;
        favoriteRepository = app.accountRepository;
        apiServices = app.apiServices;
        mediaRepository = apiServices;
        tokenManager = app.authConfig;
        accountProvider = app.accountProvider;
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        binding = ActivitySerieDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        serieDetailViewModel = new SerieDetailViewModel(apiServices, settings);
        commentsViewModel = serieDetailViewModel;
        Media serie = getIntent().getParcelableExtra("movie");
        serieDetailViewModel.serieDetailMutableLiveData.observe(this, this::showSerie);
        serieDetailViewModel.getSerieDetails(serie.getId());
    }

    /**
     * Shows the loaded serie: name, overview and its last genre, then loads its related row and
     * lists its comments; the send button posts a comment on it.
     */
    private void showSerie(Media serie) {
        media = serie;
        binding.textTitle.setText(serie.getName());
        binding.textOverview.setText(serie.getOverview());
        for (Genre genre : serie.getGenres()) {
            binding.textGenre.setText(genre.getName());
        }
        serieDetailViewModel.relatedLiveData.observe(this, relateds -> {
            binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.relatedRecyclerView.setAdapter(new SerieDetailsOwner(this, relateds.getRelateds()));
        });
        serieDetailViewModel.getRelateds(serie.getId());
        showSeasons(serie);
        showResume(serie);
        binding.sendButton.setOnClickListener(new CommentSubmitListener(this, binding.commentInput, serie.getId(), binding.commentsRecyclerView));
        commentsAdapter = new CommentsAdapter();
        binding.commentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentsViewModel.comments.observe(this, new CommentsObserver(this, binding.commentsRecyclerView, binding.noCommentFound,
                binding.commentTotal, binding.sendButton, binding.commentInput, serie.getId()));
        binding.button.setOnClickListener(new ActionClickListener(new ActivityHolder(this), 0));
        series = new Series(serie.getId(), serie.getTmdbId(), serie.getName(), serie.getPosterPath());
        binding.favoriteIcon.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.ClickActionListener(5, this, serie));
        commentsViewModel.loadComments(Integer.parseInt(serie.getId()));
    }

    /** The season spinner: picking a season lists its episodes. */
    private void showSeasons(Media serie) {
        List<MediaGroup> seasons = serie.getSeasons();
        if (seasons == null || seasons.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (MediaGroup season : seasons) {
            names.add(season.getName());
        }
        binding.seasonSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                episodeAdapter = new DetailsActivityHelper(SerieDetailsActivity.this, serie, seasons.get(position), settings,
                        tokenManager, accountProvider, apiServices);
                binding.recyclerViewEpisodes.setAdapter(episodeAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Resumes the serie of a history entry: the episode it names plays through the episode list's
     * player (which seeks to the position saved for it).
     */
    public void startPlayback(History history, Media serie) {
        new DetailsActivityHelper.CastPlaybackHelper(episodeAdapter, binding.getRoot())
                .playMedia(historyEpisode(history, serie), 0);
    }

    /** Plays the first link of the episode that data holds (its first source). */
    public static void launchPlayer(SerieDetailsActivity activity, History history, HomeData data, Media serie) {
        startStream(activity, data.getSources().get(0).getLinks().get(0).getUrl(), history, data, serie);
    }

    /** Plays link, a stream of the episode that data holds (its first source), as an episode of the serie. */
    public static void startStream(SerieDetailsActivity activity, String link, History history, HomeData data, Media serie) {
        MediaSource2 episode = data.getSources().get(0);
        StreamLink stream = episode.getLinks().get(0);
        MediaLinkBuilder builder = MediaLinkBuilder.create(serie.getId(), null, stream.getServer(), "1",
                episode.getName(), link, episode.getStillPath(), null, 0,
                serie.getId(), String.valueOf(episode.getId()), null, episode.getName(), null,
                null, episode.getTmdbId(), serie.getPremium(), stream.getHls(),
                serie.getExternalId(), serie.getPosterPath(), episode.getIntroStart(), episode.getIntroEnd(), null,
                serie.getName(), serie.getVoteAverage(), stream.getHeader(), stream.getUserAgent(), stream.getDrm());
        ViewUtils.playLink(activity, builder, stream.getEmbed(), episode.getStillPath());
    }

    // The resume row: the serie's watch-history entry, the position saved for its episode, the play
    // gate (PlayButtonClickListener) and the screen's AdMob interstitial.
    public javax.inject.Provider<Settings> settingsProvider;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public final AdHelper adHelper = new AdHelper();

    /** Shows the screen's interstitial, once one is loaded; SerieInterstitialCallback follows it. */
    public final class AdHelper {
        public void show() {
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(new SerieInterstitialCallback(SerieDetailsActivity.this));
                interstitialAd.show(SerieDetailsActivity.this);
            }
        }
    }

    /** With AdMob interstitials on, loads the next one into interstitialAd. */
    public void onInterstitialClosed() {
        if (settings.getSettings().getAdmobInterstitialFlag() == 1) {
            InterstitialAd.load(this, settings.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }
            });
        }
    }

    /** The row shows the serie's history entry, if it has one, with the progress saved for its episode. */
    private void showResume(Media serie) {
        settingsProvider = settings::getSettings;
        onInterstitialClosed();
        apiServices.historyDao.getHistory(Integer.parseInt(serie.getId()), "1").observe(this, history -> {
            binding.resumeLayout.setVisibility(history == null ? View.GONE : View.VISIBLE);
            if (history != null) {
                binding.resumeTitle.setText(history.getTitle());
                apiServices.resumeDao.getResume(historyEpisode(history, serie).getId()).observe(this, new ResumeObserver(this, history));
                binding.resumePlayButton.setOnClickListener(new PlayButtonClickListener(history, serie, this));
            }
        });
    }

    /** The saved progress of the row's episode: how much is watched and how long is left. */
    public void onResumeChanged(History history, Resume resume) {
        if (resume.getPosition() != null && resume.getDuration() != null && resume.getDuration() > 0) {
            binding.resumeProgressBar.setProgress(resume.getPosition() * 100 / resume.getDuration());
            binding.timeRemainingText.setText(ViewUtils.formatTime(ResumeHelper.remainingTime(resume, resume.getDuration()), true));
        }
    }

    /** The episode a serie's history entry names by its media id (the one last played), else the first episode. */
    public static MediaSource2 historyEpisode(History history, Media serie) {
        for (MediaGroup season : serie.getSeasons()) {
            for (MediaSource2 episode : season.getEpisodes()) {
                if (String.valueOf(episode.getId()).equals(history.mediaId)) {
                    return episode;
                }
            }
        }
        return serie.getSeasons().get(0).getEpisodes().get(0);
    }
}
