package bindings;

import android.view.View;
import android.widget.ImageView;

import com.galvotix.R;

/** Binding of row_player_movies_list, a row of the player's in-list media: its poster in a tappable container. */
public final class RowPlayerMoviesListBinding {

    public static final int VERSION = 1;

    public final View container;
    public final ImageView image;

    public RowPlayerMoviesListBinding(View root) {
        this.container = root;
        this.image = root.findViewById(R.id.image);
    }

    public View getRoot() {
        return container;
    }
}
