package app.mappers;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.viewmodels.StreamingGenresViewModel;

/** Maps a home "see all" key (latest episodes, latest animes, live TV) to the paged media of that category. */
public final class GenresFlowMapper implements Function<String, LiveData<PagedList<Media>>> {

    public final StreamingGenresViewModel viewModel;

    public GenresFlowMapper(StreamingGenresViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String key) {
        DataSource.Factory<Integer, Media> factory = new DataSource.Factory<Integer, Media>() {
            @NonNull
            @Override
            public DataSource<Integer, Media> create() {
                return new CategorySource(viewModel, key);
            }
        };
        return new LivePagedListBuilder<>(factory, viewModel.config).build();
    }

    /** The category's media, in the one page the backend answers (loaded on the paging thread). */
    static final class CategorySource extends PageKeyedDataSource<Integer, Media> {

        private final StreamingGenresViewModel viewModel;
        private final String key;

        CategorySource(StreamingGenresViewModel viewModel, String key) {
            this.viewModel = viewModel;
            this.key = key;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
            callback.onResult(viewModel.mediaRepository.api.getCategory(key,
                    viewModel.settingsManager.getSettings().apiKey).blockingFirst().getData(), null, null);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
        }
    }
}
