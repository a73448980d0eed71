package repository;

import app.settings.UserSettings;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.remote.ApiInterface;

import io.reactivex.Observable;

import paging.MediaPage;

/** The search calls: the media matching a query, asked with the app's key. */
public class Analytics {

    public final ApiInterface api;
    public final UserSettings settings;

    public Analytics(ApiInterface api, UserSettings settings) {
        this.api = api;
        this.settings = settings;
    }

    /** An anime's details (its seasons, episodes and links), as the player's anime list plays it. */
    public Observable<Media> fetchMedia(String id) {
        return api.getAnimeDetails(id, settings.getSettings().apiKey);
    }

    public Observable<MediaPage> searchMedia(String query) {
        return api.searchMedia(query, settings.getSettings().apiKey);
    }
}
