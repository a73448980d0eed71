package app.mappers;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;

import com.galvotix.data.model.credits.Cast;
import com.galvotix.ui.viewmodels.CastersViewModel;

import java.util.Collections;
import java.util.List;

/** Maps the home casters sheet's key ("allCasters") to the paged casters the backend lists under it. */
public final class CastersFlowMapper implements Function<String, LiveData<PagedList<Cast>>> {

    public final CastersViewModel viewModel;

    public CastersFlowMapper(CastersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<Cast>> apply(String key) {
        DataSource.Factory<Integer, Cast> factory = new DataSource.Factory<Integer, Cast>() {
            @NonNull
            @Override
            public DataSource<Integer, Cast> create() {
                return new CastersSource(viewModel, key);
            }
        };
        return new LivePagedListBuilder<>(factory, viewModel.pagingConfig).build();
    }

    /** The casters, in the one page the backend answers (loaded on the paging thread). */
    static final class CastersSource extends PageKeyedDataSource<Integer, Cast> {

        private final CastersViewModel viewModel;
        private final String key;

        CastersSource(CastersViewModel viewModel, String key) {
            this.viewModel = viewModel;
            this.key = key;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Cast> callback) {
            List<Cast> casters;
            try {
                casters = viewModel.apiService.api.getCasters(key,
                        viewModel.apiService.settingsManager.getSettings().apiKey).blockingFirst().getCasters();
            } catch (RuntimeException e) {
                // A failed request (no network, a server error) lists no casters, where it would end the app.
                casters = Collections.emptyList();
            }
            callback.onResult(casters, null, null);
        }

        @Override
        public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
        }

        @Override
        public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Cast> callback) {
        }
    }
}
