/*
 * Holds the title, progress bar and time label of one inflated item_player_episode row, each
 * looked up once by id when the binding is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvotix.R;

/** The views of one episode row of the player's list (item_player_episode). */
public class StreamViewBinding {

    private final View root;
    public final TextView title;
    public final ProgressBar progressBar;
    public final TextView timeLabel;

    private StreamViewBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.episode_title);
        progressBar = root.findViewById(R.id.progress_bar);
        timeLabel = root.findViewById(R.id.time_label);
    }

    /**
     * attachToParent goes straight to LayoutInflater; when true it returns the parent, which then
     * becomes root.
     */
    public static StreamViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new StreamViewBinding(inflater.inflate(R.layout.item_player_episode, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
