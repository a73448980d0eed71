/*
 * Finds the live tab's views under an already inflated SwipeRefreshLayout root. bind is the entry
 * point, and getRoot returns that same root. Some fields are aliases of others rather than
 * separate views.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvotix.R;
import com.galvotix.ui.streaming.GenreSpinner;

/** The views of fragment_streaming, the live tab: genre filter, channel grid, loading and empty states. */
public final class FragmentStreamingBinding {

    public final SwipeRefreshLayout swipeContainer;
    public final View progressBar;
    public final View contentLayout;
    public final View selectedGenreLayout;
    /** The selected-genre bar, under the name the genre binder (StreamingDetailObserver) reads. */
    public final View actionButton;
    public final TextView selectedGenreName;
    public final GenreSpinner genresSpinner;
    public final View genrePlaceholder;
    public final View loadingView;
    public final View contentView;
    public final View emptyView;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final RecyclerView recyclerView;

    private FragmentStreamingBinding(SwipeRefreshLayout root) {
        // The root itself is the swipe container, so no lookup is needed for it.
        swipeContainer = root;
        progressBar = root.findViewById(R.id.progress_bar);
        contentLayout = root.findViewById(R.id.content_layout);
        selectedGenreLayout = root.findViewById(R.id.selected_genre_layout);
        // actionButton is the same object as selectedGenreLayout, not a separate view.
        actionButton = selectedGenreLayout;
        selectedGenreName = root.findViewById(R.id.selected_genre_name);
        genresSpinner = root.findViewById(R.id.genres_spinner);
        genrePlaceholder = root.findViewById(R.id.genre_placeholder);
        loadingView = root.findViewById(R.id.loading_view);
        // contentView and recyclerView below both come from recycler_view, so they are the same
        // RecyclerView under two names and types.
        contentView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
        emptyImage = root.findViewById(R.id.empty_image);
        emptyText = root.findViewById(R.id.empty_text);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static FragmentStreamingBinding bind(View root) {
        // The root passed in must be a SwipeRefreshLayout or the cast throws ClassCastException.
        // Nothing is inflated here.
        return new FragmentStreamingBinding((SwipeRefreshLayout) root);
    }

    public View getRoot() {
        return swipeContainer;
    }
}
