/*
 * Holds the views of one inflated featured_item layout. Each view is looked up by id once, so a
 * slide's adapter can set the poster, title, My List state and download button without searching
 * again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvotix.R;

/** Binding of featured_item, a slide of the home's featured slider: poster, title and the My List button. */
public final class MyListButtonBinding {

    private final View root;
    public final ImageView posterImage;
    public final TextView titleText;
    public final ImageView myListIcon;
    public final TextView myListText;
    public final View downloadButton;

    private MyListButtonBinding(View root) {
        this.root = root;
        // findViewById returns null for an id the layout lacks, so a field is null if its view is
        // removed from the layout.
        this.posterImage = root.findViewById(R.id.poster_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.myListIcon = root.findViewById(R.id.my_list_icon);
        this.myListText = root.findViewById(R.id.my_list_text);
        this.downloadButton = root.findViewById(R.id.download_button);
    }

    public static MyListButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching to parent, which leaves adding the view to the caller.
        return new MyListButtonBinding(inflater.inflate(R.layout.featured_item, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
