/*
 * Holds the views of one inflated item_filmographie row, found by id once in the constructor, so a
 * binder reads fields instead of searching the view tree on each bind. inflate is the only way to
 * build one, and the image loader is set afterwards through setImageLoader.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galvotix.R;

import common.ImageLoader;

/** The views of one row of an actor's media (item_filmographie), with the card state it is given. */
public class ItemFilmographieBinding {

    private final View root;
    public final View itemContainer;
    public final ImageView poster;
    public final TextView title;
    public final TextView releaseDate;
    public final View premiumBadge;
    public final RatingBar rating;
    public ImageLoader imageLoader;

    private ItemFilmographieBinding(View root) {
        this.root = root;
        // findViewById gives null when the layout lacks the id, and the final field keeps that
        // null.
        itemContainer = root.findViewById(R.id.item_container);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
        releaseDate = root.findViewById(R.id.release_date);
        premiumBadge = root.findViewById(R.id.premium_badge);
        rating = root.findViewById(R.id.rating);
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent rather than the new row, so root
     * and every lookup would start from the parent.
     */
    public static ItemFilmographieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemFilmographieBinding(inflater.inflate(R.layout.item_filmographie, parent, attachToParent));
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public View getRoot() {
        return root;
    }
}
