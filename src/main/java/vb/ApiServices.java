package vb;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.UserSettings;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.data.model.media.Resume;
import com.galvotix.data.remote.ApiInterface;

import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;

import dao.AnimesDao;
import dao.HistoryDao;
import dao.SeriesDao;
import dao.StreamDao;

import io.reactivex.Completable;
import io.reactivex.Observable;

/** The repository that screens reach the backend through, with the settings they read. */
public class ApiServices {

    public final ApiInterface api;
    public final ApiInterface commentApi;
    public final ApiInterface apiInterface;
    public final ApiInterface apiService;
    public final ApiInterface requestApi;
    public final ApiInterface mediaApi;
    public final ApiInterface remoteService;
    /** The backend's resume positions and this device's watch history, under the name their callers read. */
    public final ApiServices remoteApi = this;
    public final UserSettings settingsManager;
    /** The live-TV streams in My List when not logged in (the stream screen reads it under both names). */
    public final StreamDao streamFavorites;
    public final StreamDao mediaFavorites;
    /** The media in My List when not logged in (the featured slider's). */
    public final SeriesDao favorites;
    /** The same local table, as the home's page loader (app.home.PageLoadCallable) reads it. */
    public final SeriesDao dao;
    /** The same local table, as the serie screen's My List toggle reads it. */
    public final SeriesDao watchlistDao;
    public final ResumeDao resumeDao;
    public final HistoryDao historyDao;
    /** The animes in My List when not logged in. */
    public final AnimesDao favoriteDao;
    public final SharedPreferences preferences;

    public ApiServices(ApiInterface api, UserSettings settingsManager, StreamDao streamFavorites, SeriesDao favorites, Context context) {
        this.api = api;
        this.commentApi = api;
        this.apiInterface = api;
        this.apiService = api;
        this.requestApi = api;
        this.mediaApi = api;
        this.remoteService = api;
        this.settingsManager = settingsManager;
        this.streamFavorites = streamFavorites;
        this.mediaFavorites = streamFavorites;
        this.favorites = favorites;
        this.dao = favorites;
        this.watchlistDao = favorites;
        this.resumeDao = new ResumeDao(api, context);
        this.historyDao = AppDatabase.getInstance(context).getHistoryDao();
        this.favoriteDao = AppDatabase.getInstance(context).getAnimesDao();
        this.preferences = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    /** An episode's details, as the home's latest-episodes row fetches them. */
    public Observable<LatestEpisodes> getEpisodeDetails(String id) {
        return api.getEpisodeDetails(id, settingsManager.getSettings().apiKey);
    }

    /** A movie's details, fetched before it plays. */
    public Observable<Media> fetchMedia(String id) {
        return api.getMovieDetails(id, settingsManager.getSettings().apiKey);
    }

    /** A serie's and an anime's details, as a watch-history entry opens them. */
    public Observable<Media> fetchSerie(String id) {
        return api.getSerieDetails(id, settingsManager.getSettings().apiKey);
    }

    public Observable<Media> fetchAnime(String id) {
        return api.getAnimeDetails(id, settingsManager.getSettings().apiKey);
    }

    public Observable<Resume> getResume(String tmdb, String deviceId) {
        return api.getResume(tmdb, deviceId);
    }

    /**
     * Takes the entry off the continue-watching history of the main account (userId) or of a profile
     * (markForProfile); this device's history is shared by both, so the entry goes for each. Runs on
     * the caller's thread, which must not be the main one.
     */
    public void markForMainAccount(int userId, String id) {
        historyDao.delete(id);
    }

    /** Takes an entry off this device's watch history, on the caller's scheduler. */
    public Completable deleteHistory(String id) {
        return Completable.fromAction(() -> historyDao.delete(id));
    }

    public void markForProfile(int profileId, String id) {
        markForMainAccount(profileId, id);
    }
}
