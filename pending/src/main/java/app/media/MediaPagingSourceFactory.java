package app.media;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.Media;

import paging.PagingDataSource;

import app.settings.UserSettings;

/** Creates a {@link MediaPagingSource} for one anime. */
public final class MediaPagingSourceFactory extends PagingDataSource.Factory<Integer, Media> {

        public final String animeId;
        public final UserSettings provider;

        public MediaPagingSourceFactory(String str, UserSettings userSettings) {
            this.provider = userSettings;
            this.animeId = str;
        }

        @NonNull
        @Override
        public final PagingDataSource<Integer, Media> create() {
            // Every call returns a new source that shares this anime id and the same settings
            // object.
            return new MediaPagingSource(this.animeId, this.provider);
        }

}
