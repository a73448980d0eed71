/*
 * Inflates movie_item, whose root must be a CardView, and looks up the card's views by id once so
 * a row adapter can fill them from fields. An ImageLoader can be attached later through
 * setViewState; nothing in this class reads it.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvotix.R;

import common.ImageLoader;

/** Binding of movie_item, the media card of a home row: poster, title or name, year, badge, label and premium icon. */
public final class MovieItemBinding {

    private final CardView root;
    public final View itemRoot;
    public final ImageView posterImage;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView yearText;
    public final View badgeView;
    public final View labelView;
    public final View premiumIcon;
    /**
     * Public and not final, and null until setViewState runs; a card that is bound again keeps the
     * last value set.
     */
    public ImageLoader viewState;

    private MovieItemBinding(CardView root) {
        this.root = root;
        this.itemRoot = root.findViewById(R.id.item_root);
        this.posterImage = root.findViewById(R.id.poster_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.nameText = root.findViewById(R.id.name_text);
        this.yearText = root.findViewById(R.id.year_text);
        this.badgeView = root.findViewById(R.id.badge_view);
        this.labelView = root.findViewById(R.id.label_view);
        this.premiumIcon = root.findViewById(R.id.premium_icon);
    }

    public static MovieItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater returns the parent, so
        // the CardView cast then applies to the parent.
        return new MovieItemBinding((CardView) inflater.inflate(R.layout.movie_item, parent, attachToParent));
    }

    public CardView getRoot() {
        return root;
    }

    public void setViewState(ImageLoader viewState) {
        this.viewState = viewState;
    }
}
