/*
 * Page-keyed source for the media listing of one id. Each of the three loads builds the same API
 * request from the stored id, the API key from settings and a page number. It then hands the
 * response to a callback that works out the neighbouring keys. The page number is 1 for the
 * initial load; loads before and after use the key from the paging params.
 */
package app.media;

import androidx.annotation.NonNull;

import api.ApiProvider;
import api.ApiService;

import com.galvotix.data.local.entity.Media;

import paging.EasyPlexCastListener;
import paging.EpisodeActionHandler;
import paging.MediaSourcesOwner;

import app.settings.UserSettings;

/** Pages through the media of one genre, requesting each page from the API. */
public final class MediaPagingSource extends EpisodeActionHandler<Integer, Media> {

        public final String animeId;
        /**
         * Settings are read on every request, so a changed API key takes effect on the next load.
         */
        public final UserSettings provider;

        public MediaPagingSource(String str, UserSettings userSettings) {
            this.provider = userSettings;
            this.animeId = str;
        }

        @Override
        public final void loadAfter(@NonNull PagingParams loadParams, @NonNull EasyPlexCastListener loadCallback) {
            ApiService service = (ApiService) ApiProvider.getService();
            String provider = this.provider.getSettings().apiKey;
            Integer pageKey = (Integer) loadParams.key;
            service.getMediaPage(this.animeId, provider, pageKey).enqueue(new NextPageMediaCallback(loadParams, loadCallback));
        }

        @Override
        public final void loadBefore(@NonNull PagingParams loadParams, @NonNull EasyPlexCastListener loadCallback) {
            ApiService service = (ApiService) ApiProvider.getService();
            String provider = this.provider.getSettings().apiKey;
            Integer pageKey = (Integer) loadParams.key;
            service.getMediaPage(this.animeId, provider, pageKey).enqueue(new PreviousPageMediaCallback(loadParams, loadCallback));
        }

        @Override
        public final void loadInitial(@NonNull InitialPagingParams loadParams, @NonNull MediaSourcesOwner loadCallback) {
            ApiService service = (ApiService) ApiProvider.getService();
            String provider = this.provider.getSettings().apiKey;
            // Starting at 1 means the first page has no previous key, because
            // PreviousPageMediaCallback gives null for keys of 1 or below.
            Integer pageKey = 1;
            service.getMediaPage(this.animeId, provider, pageKey).enqueue(new MediaListCallback(loadCallback));
        }

}
