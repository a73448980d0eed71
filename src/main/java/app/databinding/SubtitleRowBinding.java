/*
 * Wraps one inflated item_subtitle row and its title text view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvotix.R;

/** The views of one subtitle row (item_subtitle). */
public class SubtitleRowBinding {

    private final View root;
    public final TextView titleView;

    private SubtitleRowBinding(View root) {
        this.root = root;
        // The only view looked up; a missing subtitle_title id leaves titleView null.
        titleView = root.findViewById(R.id.subtitle_title);
    }

    public static SubtitleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SubtitleRowBinding(inflater.inflate(R.layout.item_subtitle, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
