/*
 * Inflates a layout and wraps it in a hand-written binding chosen by layout id; unlike the
 * library, it never uses the bindingComponent argument.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvotix.R;

import bindings.RowPlayerMoviesListBinding;

import databinding.ClearMylistBinding;
import databinding.ExpandableBinding;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil (not served here): inflates a layout and
 * hands back the app's hand-written binding of its views.
 */
public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        if (layoutId == R.layout.dialog_error) {
            return (T) new ExpandableBinding(view);
        }
        if (layoutId == R.layout.clear_mylist) {
            return (T) new ClearMylistBinding(view);
        }
        if (layoutId == R.layout.row_player_movies_list) {
            return (T) new RowPlayerMoviesListBinding(view);
        }
        if (layoutId == R.layout.layout_episodes_fragment) {
            return (T) new databinding.LayoutEpisodesFragmentBinding(view);
        }
        throw new IllegalArgumentException("No binding for layout " + layoutId);
    }
}
