/*
 * Holds the episodes fragment's views, found by id under a root that must be a ViewGroup. It also
 * defines the season spinner, which lists MediaGroup seasons through a plain ArrayAdapter.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;

import groups.MediaGroup;

import java.util.List;

/** The views of layout_episodes_fragment that the episodes fragment binds. */
public final class LayoutEpisodesFragmentBinding {

    public final ViewGroup root;
    public final ViewGroup container;
    public final SeasonSpinner seasonSpinner;
    public final RecyclerView recyclerViewEpisodes;

    public LayoutEpisodesFragmentBinding(View root) {
        // The cast throws ClassCastException if the inflated layout's root is not a ViewGroup.
        this.root = (ViewGroup) root;
        container = root.findViewById(R.id.container);
        seasonSpinner = root.findViewById(R.id.season_spinner);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
    }

    public View getRoot() {
        return root;
    }

    /** The season picker: lists the seasons by name, and its items are the MediaGroup objects. */
    public static class SeasonSpinner extends AppCompatSpinner {

        public SeasonSpinner(android.content.Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }

        /**
         * Each call replaces the whole adapter. ArrayAdapter shows each season through toString,
         * which MediaGroup returns as its name, and the spinner's selected item is the MediaGroup
         * itself.
         */
        public void setItem(List<MediaGroup> seasons) {
            setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, seasons));
        }
    }
}
