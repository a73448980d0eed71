/*
 * Inflates activity_movie_detail and finds the movie details screen's views once, by id, into
 * final fields for the screen to read directly. Instances come only from inflate, and getRoot
 * hands back the inflated ConstraintLayout to be set as the activity's content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;

/** The views of activity_movie_detail that the movie details screen binds. */
public final class ActivityMovieDetailBinding {

    /**
     * The inflated root; every lookup below searches only under it.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView overviewText;
    public final TextView genreText;
    /**
     * The rating bar and the text beside it, read from rating_bar and rating_text.
     */
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView viewsText;
    public final TextView premiumBadge;
    public final Button playButton;
    public final Button resumeButton;
    public final ProgressBar resumeProgressBar;
    /**
     * resumePlaceholder, the three ad containers and headerLayout are typed as plain View, so any
     * view class in the layout fits them.
     */
    public final View resumePlaceholder;
    public final LinearLayout resumeInfo;
    public final TextView resumeTitle;
    public final TextView remainingTime;
    public final Button rateButton;
    /**
     * Two My List views are bound: favoriteButton, a Button from favorite_button, and
     * favoriteIcon, an ImageView from favorite_icon.
     */
    public final Button favoriteButton;
    public final Button shareButton;
    public final Button trailerButton;
    /**
     * Likewise, downloadButton and downloadIcon are separate views, read from download_button and
     * download_icon.
     */
    public final Button downloadButton;
    /**
     * castRecyclerView and relatedRecyclerView are two separate lists, each found by its own id.
     */
    public final RecyclerView castRecyclerView;
    public final RecyclerView relatedRecyclerView;
    public final LinearLayout commentsLayout;
    public final EditText commentInput;
    public final Button sendButton;
    /**
     * The comment section's list; its container, input and send button come from comments_layout,
     * comment_input and send_button.
     */
    public final RecyclerView commentsRecyclerView;
    public final ImageView posterImage;
    public final TextView releaseDateText;
    public final ImageView backButton;
    public final LinearLayout certificationLayout;
    public final View certificationDivider;
    public final TextView certificationText;
    public final ImageView optionsButton;
    public final Button actionButton;
    public final View adContainerTop;
    public final View adContainerMiddle;
    public final View adContainerBottom;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final View headerLayout;
    public final ImageView downloadIcon;
    public final ImageView reportButton;
    public final ImageView moreButton;
    public final ImageView favoriteIcon;

    /**
     * Private: only inflate constructs a binding, supplying the inflated root.
     */
    private ActivityMovieDetailBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        // findViewById returns null for an id absent from activity_movie_detail, so any field may
        // be null in that case. The cast to each field's declared type happens on assignment and
        // throws ClassCastException on a mismatch.
        backdropImage = rootLayout.findViewById(R.id.backdrop_image);
        titleText = rootLayout.findViewById(R.id.title_text);
        overviewText = rootLayout.findViewById(R.id.overview_text);
        genreText = rootLayout.findViewById(R.id.genre_text);
        ratingBar = rootLayout.findViewById(R.id.rating_bar);
        ratingText = rootLayout.findViewById(R.id.rating_text);
        viewsText = rootLayout.findViewById(R.id.views_text);
        premiumBadge = rootLayout.findViewById(R.id.premium_badge);
        playButton = rootLayout.findViewById(R.id.play_button);
        resumeButton = rootLayout.findViewById(R.id.resume_button);
        resumeProgressBar = rootLayout.findViewById(R.id.resume_progress_bar);
        resumePlaceholder = rootLayout.findViewById(R.id.resume_placeholder);
        resumeInfo = rootLayout.findViewById(R.id.resume_info);
        resumeTitle = rootLayout.findViewById(R.id.resume_title);
        remainingTime = rootLayout.findViewById(R.id.remaining_time);
        rateButton = rootLayout.findViewById(R.id.rate_button);
        favoriteButton = rootLayout.findViewById(R.id.favorite_button);
        shareButton = rootLayout.findViewById(R.id.share_button);
        trailerButton = rootLayout.findViewById(R.id.trailer_button);
        downloadButton = rootLayout.findViewById(R.id.download_button);
        castRecyclerView = rootLayout.findViewById(R.id.cast_recycler_view);
        relatedRecyclerView = rootLayout.findViewById(R.id.related_recycler_view);
        commentsLayout = rootLayout.findViewById(R.id.comments_layout);
        commentInput = rootLayout.findViewById(R.id.comment_input);
        sendButton = rootLayout.findViewById(R.id.send_button);
        commentsRecyclerView = rootLayout.findViewById(R.id.comments_recycler_view);
        posterImage = rootLayout.findViewById(R.id.poster_image);
        releaseDateText = rootLayout.findViewById(R.id.release_date_text);
        backButton = rootLayout.findViewById(R.id.back_button);
        certificationLayout = rootLayout.findViewById(R.id.certification_layout);
        certificationDivider = rootLayout.findViewById(R.id.certification_divider);
        certificationText = rootLayout.findViewById(R.id.certification_text);
        optionsButton = rootLayout.findViewById(R.id.options_button);
        actionButton = rootLayout.findViewById(R.id.action_button);
        adContainerTop = rootLayout.findViewById(R.id.ad_container_top);
        adContainerMiddle = rootLayout.findViewById(R.id.ad_container_middle);
        adContainerBottom = rootLayout.findViewById(R.id.ad_container_bottom);
        scrollView = rootLayout.findViewById(R.id.scroll_view);
        toolbar = rootLayout.findViewById(R.id.toolbar);
        headerLayout = rootLayout.findViewById(R.id.header_layout);
        downloadIcon = rootLayout.findViewById(R.id.download_icon);
        reportButton = rootLayout.findViewById(R.id.report_button);
        moreButton = rootLayout.findViewById(R.id.more_button);
        favoriteIcon = rootLayout.findViewById(R.id.favorite_icon);
    }

    /**
     * Returns a new binding over a fresh view tree on each call.
     */
    public static ActivityMovieDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must set getRoot as the content
        // view. The layout's root must be a ConstraintLayout.
        return new ActivityMovieDetailBinding((ConstraintLayout) inflater.inflate(R.layout.activity_movie_detail, null, false));
    }

    public View getRoot() {
        // The same ConstraintLayout stored in rootLayout.
        return rootLayout;
    }
}
