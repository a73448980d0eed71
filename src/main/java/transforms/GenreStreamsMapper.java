/*
 * Turns each genre id into a new LiveData of paged channels. A DataSource.Factory creates a
 * GenreStreamsSource on every invalidation, and that source fetches backend pages synchronously,
 * numbered from 1, using the page number as the paging key until the last page.
 */
package transforms;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.viewmodels.StreamingGenresViewModel;

import java.util.Collections;

import paging.MediaPage;

/** Maps a picked genre id to the pages of its live channels. */
public final class GenreStreamsMapper implements Function<String, LiveData<PagedList<Media>>> {

    public final StreamingGenresViewModel viewModel;

    public GenreStreamsMapper(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String genreId) {
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                // The id string is parsed here, when the paging library creates the source, so a
                // non-numeric id throws at that point rather than in apply.
                return new GenreStreamsSource(viewModel, Integer.parseInt(genreId));
            }
        };
        // viewModel.config supplies the paging settings such as page size; the returned LiveData
        // starts loading once it is observed.
        return new LivePagedListBuilder<>(factory, viewModel.config).build();
    }

    /** One genre's channels, a backend page at a time (loaded on the paging thread). */
    static final class GenreStreamsSource extends PageKeyedDataSource<Integer, Media> {

        private final StreamingGenresViewModel viewModel;
        private final int genreId;

        GenreStreamsSource(StreamingGenresViewModel viewModel, int genreId) {
            this.viewModel = viewModel;
            this.genreId = genreId;
        }

        /**
         * Blocks the calling paging thread until the first emission; the API key is read fresh for
         * every page, and a request error surfaces as a RuntimeException from blockingFirst.
         */
        private MediaPage page(int page) {
            return viewModel.mediaRepository.api.getStreamingByGenre(genreId,
                    viewModel.settingsManager.getSettings().apiKey, page).blockingFirst();
        }

        /**
         * With a last page of 3: page 1 gives key 2, page 2 gives key 3, and page 3 gives null,
         * which tells the paging library the list has ended.
         */
        private static Integer next(MediaPage page, int number) {
            return number < page.getLastPage() ? number + 1 : null;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            MediaPage page;
            try {
                page = page(1);
            } catch (RuntimeException e) {
                // A failed request (no network, a server error) lists no channels, where it would end the app.
                callback.onResult(Collections.emptyList(), null, null);
                return;
            }
            // A null previous key, with loadBefore left empty, means the list only grows forward
            // from page 1.
            callback.onResult(page.getData(), null, next(page, 1));
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
            MediaPage page;
            try {
                page = page(params.key);
            } catch (RuntimeException e) {
                // A failed request ends the list at the pages loaded so far.
                callback.onResult(Collections.emptyList(), null);
                return;
            }
            callback.onResult(page.getData(), next(page, params.key));
        }
    }
}
