package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvotix.R;

import views.ItemSpinner;

/** The views of fragment_streaming, the live tab: genre picker over the genre's channels. */
public final class FragmentStreamingBinding {

    public final SwipeRefreshLayout swipeContainer;
    public final ProgressBar progressBar;
    public final View contentLayout;
    public final ItemSpinner genresSpinner;
    public final TextView genrePlaceholder;
    public final View selectedGenreLayout;
    public final TextView selectedGenreName;
    public final View loadingView;
    public final View contentView;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final ImageView emptyImage;
    public final TextView emptyText;

    private FragmentStreamingBinding(SwipeRefreshLayout root) {
        swipeContainer = root;
        progressBar = root.findViewById(R.id.progress_bar);
        contentLayout = root.findViewById(R.id.content_layout);
        genresSpinner = root.findViewById(R.id.genres_spinner);
        genrePlaceholder = root.findViewById(R.id.genre_placeholder);
        selectedGenreLayout = root.findViewById(R.id.selected_genre_layout);
        selectedGenreName = root.findViewById(R.id.selected_genre_name);
        loadingView = root.findViewById(R.id.loading_view);
        contentView = root.findViewById(R.id.content_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
        emptyImage = root.findViewById(R.id.empty_image);
        emptyText = root.findViewById(R.id.empty_text);
    }

    public static FragmentStreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentStreamingBinding((SwipeRefreshLayout) inflater.inflate(R.layout.fragment_streaming, parent, attachToParent));
    }

    public View getRoot() {
        return swipeContainer;
    }
}
