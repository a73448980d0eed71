/*
 * Factory that builds a new MediaPagingSource with the same id and settings each time create() is
 * called, because a data source cannot be reused once it is invalidated.
 */
package app.media;

import androidx.annotation.NonNull;

import com.galvotix.data.local.entity.Media;

import androidx.paging.DataSource;

import app.settings.UserSettings;

/** Creates a {@link MediaPagingSource} for one genre. */
public final class MediaPagingSourceFactory extends DataSource.Factory<Integer, Media> {

        public final String animeId;
        public final UserSettings provider;

        public MediaPagingSourceFactory(String str, UserSettings userSettings) {
            this.provider = userSettings;
            this.animeId = str;
        }

        @NonNull
        @Override
        public final DataSource<Integer, Media> create() {
            return new MediaPagingSource(this.animeId, this.provider);
        }

}
