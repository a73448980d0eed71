/*
 * Retrofit callback for the first page of a media listing. A successful response passes the body's
 * media list to the initial-load callback, while an unsuccessful status or a network failure
 * leaves that callback uncalled.
 */
package app.media;

import com.galvotix.data.local.entity.Media;

import paging.MediaPage;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import paging.EpisodeActionHandler;
import paging.MediaSourcesOwner;

import java.util.List;

/** Delivers the first page of media to the initial load callback. */
public final class MediaListCallback implements Callback<MediaPage> {
    public final EpisodeActionHandler.InitialPageCallback callback;

    /**
     * The MediaSourcesOwner argument is stored as the InitialPageCallback that receives the data.
     */
    public MediaListCallback(MediaSourcesOwner initialPageCallback) {
        this.callback = initialPageCallback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
        if (response.isSuccessful()) {
            List<Media> data = response.body().getData();
            this.callback.onResult(data);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable th) {}
}
