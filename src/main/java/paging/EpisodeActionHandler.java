package paging;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * The paging library's page-keyed source, under the name the media paging code uses: pages are
 * keyed by page number, and each load hands its page on through this class's callbacks.
 */
public abstract class EpisodeActionHandler<K, V> extends PageKeyedDataSource<Integer, V> {

    /** The key of the page to load. */
    public static final class PagingParams {
        public final Integer key;

        PagingParams(Integer key) {
            this.key = key;
        }
    }

    public static final class InitialPagingParams {
    }

    public interface PageCallback {
        void onResult(Integer adjacentPageKey, List data);
    }

    public interface InitialPageCallback {
        void onResult(List data);
    }

    public abstract void loadInitial(@NonNull InitialPagingParams loadParams, @NonNull MediaSourcesOwner loadCallback);

    public abstract void loadBefore(@NonNull PagingParams loadParams, @NonNull EasyPlexCastListener loadCallback);

    public abstract void loadAfter(@NonNull PagingParams loadParams, @NonNull EasyPlexCastListener loadCallback);

    @Override
    @SuppressWarnings("unchecked")
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, V> callback) {
        // The first page is page 1: none comes before it, page 2 after it.
        loadInitial(new InitialPagingParams(), data -> callback.onResult(data, null, 2));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, V> callback) {
        loadBefore(new PagingParams(params.key), (key, data) -> callback.onResult(data, key));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, V> callback) {
        loadAfter(new PagingParams(params.key), (key, data) -> callback.onResult(data, key));
    }
}
