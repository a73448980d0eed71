package vb;

import android.content.Context;

import app.settings.UserSettings;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.remote.ApiInterface;

import com.galvotix.ui.downloadmanager.core.storage.AppDatabase;

import dao.HistoryDao;
import dao.SeriesDao;
import dao.StreamDao;

import io.reactivex.Observable;

/** The repository that screens reach the backend through, with the settings they read. */
public class ApiServices {

    public final ApiInterface api;
    public final ApiInterface commentApi;
    public final ApiInterface apiInterface;
    public final ApiInterface apiService;
    public final ApiInterface requestApi;
    public final ApiInterface remoteApi;
    public final UserSettings settingsManager;
    /** The live-TV streams in My List when not logged in (the stream screen reads it under both names). */
    public final StreamDao streamFavorites;
    public final StreamDao mediaFavorites;
    /** The media in My List when not logged in (the featured slider's). */
    public final SeriesDao favorites;
    public final ResumeDao resumeDao;
    public final HistoryDao historyDao;

    public ApiServices(ApiInterface api, UserSettings settingsManager, StreamDao streamFavorites, SeriesDao favorites, Context context) {
        this.api = api;
        this.commentApi = api;
        this.apiInterface = api;
        this.apiService = api;
        this.requestApi = api;
        this.remoteApi = api;
        this.settingsManager = settingsManager;
        this.streamFavorites = streamFavorites;
        this.mediaFavorites = streamFavorites;
        this.favorites = favorites;
        this.resumeDao = new ResumeDao(api, context);
        this.historyDao = AppDatabase.getInstance(context).getHistoryDao();
    }

    /** A movie's details, fetched before it plays. */
    public Observable<Media> fetchMedia(String id) {
        return api.getMovieDetails(id, settingsManager.getSettings().apiKey);
    }
}
