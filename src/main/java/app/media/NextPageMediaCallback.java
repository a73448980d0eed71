/*
 * Retrofit callback for a forward page load. On success it hands the media list to the page
 * callback together with the key of the page after the one requested; unsuccessful responses and
 * failures call nothing.
 */
package app.media;

import com.galvotix.data.local.entity.Media;

import java.util.List;

import paging.MediaPage;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.paging.CallbackHub;
import paging.EasyPlexCastListener;
import paging.EpisodeActionHandler;

/** Delivers a page of media keyed with the next page number. */
public final class NextPageMediaCallback implements Callback<MediaPage> {
    public final EpisodeActionHandler.PageCallback callback;
    public final EpisodeActionHandler.PagingParams pagingKey;

    public NextPageMediaCallback(EpisodeActionHandler.PagingParams pagingParams, EasyPlexCastListener pageCallback) {
        this.callback = pageCallback;
        this.pagingKey = pagingParams;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
        if (response.isSuccessful()) {
            List<Media> data = response.body().getData();
            // Example: a request for page 3 delivers its data keyed with 4, so the next forward
            // load asks for page 4.
            Integer sum = CallbackHub.sum((Integer) this.pagingKey.key, 1);
            this.callback.onResult(sum, data);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable th) {}
}
