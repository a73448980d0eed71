/*
 * Retrofit callback for a backward page load. On success it hands the media list to the page
 * callback along with the key of the page before the one requested; any other outcome calls
 * nothing.
 */
package app.media;

import androidx.fragment.app.PageKeyMath;

import com.galvotix.data.local.entity.Media;

import java.util.List;

import paging.MediaPage;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import paging.EasyPlexCastListener;
import paging.EpisodeActionHandler;

/**
 * Delivers a page of media keyed with the previous page number, or with null when the current
 * page is the first one.
 */
public final class PreviousPageMediaCallback implements Callback<MediaPage> {
    public final EpisodeActionHandler.PageCallback callback;
    public final EpisodeActionHandler.PagingParams pagingKey;

    public PreviousPageMediaCallback(EpisodeActionHandler.PagingParams pagingParams, EasyPlexCastListener pageCallback) {
        this.pagingKey = pagingParams;
        this.callback = pageCallback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
        if (response.isSuccessful()) {
            EpisodeActionHandler.PagingParams pagingParams = this.pagingKey;
            // Keys above 1 go through PageKeyMath.b with 1; a key of 1 or lower yields null, so no
            // earlier page is keyed. Example: key 1 gives null.
            Integer valueOf = ((Integer) pagingParams.key).intValue() > 1 ? PageKeyMath.b((Integer) pagingParams.key, 1) : null;
            List<Media> data = response.body().getData();
            this.callback.onResult(valueOf, data);
        }
    }

    @Override
    public final void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable th) {}
}
