package com.galvotix.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.media.MediaPagingSourceFactory;
import app.settings.UserSettings;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.remote.ApiInterface;

import vb.ApiServices;

/** A genre's media for the genre lists, loaded from the backend page after page. */
public class GenresViewModel extends ViewModel {

    public final ApiServices apiService;
    public final ApiInterface commentApi;
    public final UserSettings settingsManager;

    public GenresViewModel(ApiServices apiService, ApiInterface commentApi, UserSettings settingsManager) {
        this.apiService = apiService;
        this.commentApi = commentApi;
        this.settingsManager = settingsManager;
    }

    /** The genre's media, a page of twelve at a time; the next page loads as the list nears its end. */
    public LiveData<PagedList<Media>> getMediaByGenre(String genreId) {
        return new LivePagedListBuilder<>(new MediaPagingSourceFactory(genreId, settingsManager), 12).build();
    }
}
