/*
 * Inflates activity_serie_detail and looks up the serie details screen's views by id into final
 * fields: header texts, season picker, episode, related and comment lists, loading and content
 * states, and the resume row. inflate is the only entry point, and getRoot returns the
 * ConstraintLayout root for the activity's content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;

/** The views of activity_serie_detail that the serie details screen binds. */
public final class ActivitySerieDetailBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageBackdrop;
    public final View anchor;
    public final TextView textTitle;
    public final TextView textGenre;
    public final TextView textOverview;
    /**
     * A platform Spinner here, unlike the anime screen's own SeasonSpinner.
     */
    public final Spinner seasonSpinner;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView relatedRecyclerView;
    public final EditText commentInput;
    public final Button sendButton;
    public final RecyclerView commentsRecyclerView;
    public final TextView commentTotal;
    public final LinearLayout noCommentFound;
    /** The comments' order toggle and its icon. */
    public final View button;
    public final ImageView icon;
    public final View loadingView;
    public final View contentView;
    /** The resume row: the serie's watch-history entry, its saved progress and play button. */
    public final View resumeLayout;
    public final TextView resumeTitle;
    public final android.widget.ProgressBar resumeProgressBar;
    public final TextView timeRemainingText;
    public final Button resumePlayButton;
    /** The My List toggle's icon. */
    public final ImageView favoriteIcon;

    /**
     * Private: instances come only from inflate.
     */
    private ActivitySerieDetailBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        // Each lookup returns null when the id is missing from activity_serie_detail, and the
        // assignment casts the result to the field's type.
        imageBackdrop = rootLayout.findViewById(R.id.image_backdrop);
        anchor = rootLayout.findViewById(R.id.anchor);
        textTitle = rootLayout.findViewById(R.id.text_title);
        textGenre = rootLayout.findViewById(R.id.text_genre);
        textOverview = rootLayout.findViewById(R.id.text_overview);
        seasonSpinner = rootLayout.findViewById(R.id.season_spinner);
        recyclerViewEpisodes = rootLayout.findViewById(R.id.recycler_view_episodes);
        relatedRecyclerView = rootLayout.findViewById(R.id.related_recycler_view);
        commentInput = rootLayout.findViewById(R.id.comment_input);
        sendButton = rootLayout.findViewById(R.id.send_button);
        commentsRecyclerView = rootLayout.findViewById(R.id.comments_recycler_view);
        commentTotal = rootLayout.findViewById(R.id.comment_total);
        noCommentFound = rootLayout.findViewById(R.id.no_comment_found);
        // button and icon come from the generic ids button and icon, so another view reusing those
        // ids in activity_serie_detail could change which one is found.
        button = rootLayout.findViewById(R.id.button);
        icon = rootLayout.findViewById(R.id.icon);
        loadingView = rootLayout.findViewById(R.id.loading_view);
        // contentView is looked up by scroll_view, so it is that scrolling container.
        contentView = rootLayout.findViewById(R.id.scroll_view);
        resumeLayout = rootLayout.findViewById(R.id.resume_layout);
        resumeTitle = rootLayout.findViewById(R.id.resume_title);
        resumeProgressBar = rootLayout.findViewById(R.id.resume_progress_bar);
        timeRemainingText = rootLayout.findViewById(R.id.time_remaining_text);
        resumePlayButton = rootLayout.findViewById(R.id.resume_play_button);
        favoriteIcon = rootLayout.findViewById(R.id.favorite_icon);
    }

    public static ActivitySerieDetailBinding inflate(LayoutInflater inflater) {
        // Inflated unattached and with no parent; the layout's root must be a ConstraintLayout or
        // the cast fails.
        return new ActivitySerieDetailBinding((ConstraintLayout) inflater.inflate(R.layout.activity_serie_detail, null, false));
    }

    public View getRoot() {
        // The inflated ConstraintLayout, for the activity to use as its content view.
        return rootLayout;
    }
}
