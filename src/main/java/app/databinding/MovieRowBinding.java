/*
 * Wraps one inflated movie_row, with its poster and badge found by id when it is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvotix.R;

/** The views of one media row of the player's list (movie_row). */
public class MovieRowBinding {

    public final View container;
    public final ImageView poster;
    public final View badge;

    private MovieRowBinding(View root) {
        // The root is kept as container, so getRoot and container are the same view.
        container = root;
        poster = root.findViewById(R.id.poster);
        badge = root.findViewById(R.id.badge);
    }

    public static MovieRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MovieRowBinding(inflater.inflate(R.layout.movie_row, parent, attachToParent));
    }

    public View getRoot() {
        return container;
    }
}
