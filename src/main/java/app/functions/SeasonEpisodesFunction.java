/*
 * Turns a season id into LiveData of a paged list of that season's episodes. Each data source the
 * factory creates makes one blocking request for the whole season in loadInitial and gives all its
 * episodes as the first page at position 0. loadRange gives nothing, so the list never grows past
 * that first load.
 */
package app.functions;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import app.model.MediaSource2;

import com.galvotix.ui.viewmodels.AnimeViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The episodes of the season whose id is given, loaded from the backend with the view model's paging setup. */
public final class SeasonEpisodesFunction implements Function1<String, LiveData<PagedList<MediaSource2>>> {

    /**
     * Supplies both the API client used in loadInitial and the paging config passed to the
     * builder.
     */
    public final AnimeViewModel viewModel;

    public SeasonEpisodesFunction(AnimeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<PagedList<MediaSource2>> invoke(String seasonId) {
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, MediaSource2>() {
            @NonNull
            @Override
            public DataSource<Integer, MediaSource2> create() {
                return new PositionalDataSource<MediaSource2>() {
                    @Override
                    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<MediaSource2> callback) {
                        List<MediaSource2> episodes;
                        try {
                            // blockingFirst waits on the paging library's load thread for the
                            // first response and takes its episode list.
                            episodes = viewModel.apiService.api.getAnimeSeason(seasonId,
                                    viewModel.apiService.settingsManager.getSettings().apiKey).blockingFirst().getEpisodes();
                        } catch (RuntimeException e) {
                            // A failed request (no network, a server error) lists no episodes, where it would end the app.
                            episodes = Collections.emptyList();
                        }
                        // The two-argument onResult reports no total count, so the list is exactly
                        // these episodes starting at position 0.
                        callback.onResult(episodes, 0);
                    }

                    @Override
                    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<MediaSource2> callback) {
                        // Every range after the first load is empty, because the initial load
                        // already returned the whole season.
                        callback.onResult(Collections.emptyList());
                    }
                };
            }
        }, viewModel.pagingConfig).build();
    }
}
