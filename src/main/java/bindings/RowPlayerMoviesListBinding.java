package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvotix.R;

/** Binding of row_player_movies_list, a row of the player's in-list media: its poster in a tappable container. */
public final class RowPlayerMoviesListBinding {

    public static final int VERSION = 1;

    public final View container;
    public final ImageView image;
    /** The same views, as the player's anime list (MovieListAdapter) reads them. */
    public final View movieItem;
    public final ImageView moviePoster;

    public RowPlayerMoviesListBinding(View root) {
        this.container = root;
        this.image = root.findViewById(R.id.image);
        this.movieItem = container;
        this.moviePoster = image;
    }

    public static RowPlayerMoviesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new RowPlayerMoviesListBinding(inflater.inflate(R.layout.row_player_movies_list, parent, attachToParent));
    }

    public View getRoot() {
        return container;
    }
}
