/*
 * Inflates activity_anime_detail and looks up the anime details screen's views once, by id, into
 * final fields, so the screen reaches them without repeated searches. inflate is the only way to
 * get an instance, and getRoot returns the inflated FrameLayout for the activity to set as its
 * content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** The views of activity_anime_detail that the anime details screen binds. */
public final class ActivityAnimeDetailBinding {

    /**
     * The inflated layout's root; every other field is found beneath it.
     */
    public final FrameLayout rootLayout;
    public final ImageView imageBackdrop;
    public final TextView textTitle;
    public final TextView textGenre;
    public final TextView textOverview;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView textSeasonsCount;
    /**
     * Typed as the app's own SeasonSpinner, so the view with id season_spinner must be that class
     * or the assignment fails with a ClassCastException.
     */
    public final com.galvotix.ui.animes.SeasonSpinner seasonSpinner;
    public final RecyclerView recyclerViewEpisodes;
    public final FrameLayout nativeAdContainer;
    /**
     * The resume row's views: its container, progress bar, remaining-time text, title and play
     * button. Each is looked up separately by its own id.
     */
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgressBar;
    public final TextView timeRemainingText;
    public final TextView resumeTitle;
    public final Button resumePlayButton;
    /**
     * The comments section: container, total count, empty-state layout, message input, send button
     * and list.
     */
    public final LinearLayout commentsLayout;
    public final TextView commentTotal;
    public final LinearLayout noCommentFound;
    public final EditText commentMessage;
    public final FloatingActionButton addCommentButton;
    public final RecyclerView commentsRecyclerView;
    /** The anime's rating, and the button that opens the rating dialog. */
    public final android.widget.RatingBar ratingBar;
    public final TextView textRating;
    public final Button buttonReview;
    /** The anime's My List toggle, its icon telling whether the anime is in. */
    public final ImageView favoriteButton;
    /** Opens the anime's comments dialog. */
    public final Button buttonAction;
    /** The root, where snackbars show. */
    public final FrameLayout coordinatorLayout;
    /** What the anime's binder (MultiTypeObserver kind 0) fills and registers besides; its My List toggle is favoriteButton, its season picker seasonSpinner. */
    public final ImageView imagePoster;
    public final ImageView buttonBack;
    public final ImageView buttonMenu;
    public final ImageView buttonNavigate;
    public final TextView textReleaseYear;
    public final TextView textViewsCount;
    public final TextView textVoteAverage;
    public final TextView textCertification;
    public final TextView premiumBadge;
    public final LinearLayout certificationLayout;
    public final View certificationDivider;
    public final Button buttonPlay;
    public final RecyclerView relatedRecyclerView;
    /**
     * Three separate ad slots, each a FrameLayout found by its own id.
     */
    public final FrameLayout adBannerContainer;
    public final FrameLayout adMaxContainer;
    public final FrameLayout adBottomContainer;
    public final FrameLayout appBarLayout;

    /**
     * Private: instances come only from inflate, which supplies the root.
     */
    private ActivityAnimeDetailBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        // Each lookup searches only under rootLayout and yields null when the layout has no view
        // with that id. A field can therefore be null if activity_anime_detail lacks its id.
        imageBackdrop = rootLayout.findViewById(R.id.image_backdrop);
        textTitle = rootLayout.findViewById(R.id.text_title);
        textGenre = rootLayout.findViewById(R.id.text_genre);
        textOverview = rootLayout.findViewById(R.id.text_overview);
        scrollView = rootLayout.findViewById(R.id.scroll_view);
        toolbar = rootLayout.findViewById(R.id.toolbar);
        toolbarTitle = rootLayout.findViewById(R.id.toolbar_title);
        textSeasonsCount = rootLayout.findViewById(R.id.text_seasons_count);
        seasonSpinner = rootLayout.findViewById(R.id.season_spinner);
        recyclerViewEpisodes = rootLayout.findViewById(R.id.recycler_view_episodes);
        nativeAdContainer = rootLayout.findViewById(R.id.native_ad_container);
        resumeLayout = rootLayout.findViewById(R.id.resume_layout);
        resumeProgressBar = rootLayout.findViewById(R.id.resume_progress_bar);
        timeRemainingText = rootLayout.findViewById(R.id.time_remaining_text);
        resumeTitle = rootLayout.findViewById(R.id.resume_title);
        resumePlayButton = rootLayout.findViewById(R.id.resume_play_button);
        commentsLayout = rootLayout.findViewById(R.id.comments_layout);
        commentTotal = rootLayout.findViewById(R.id.comment_total);
        noCommentFound = rootLayout.findViewById(R.id.no_comment_found);
        commentMessage = rootLayout.findViewById(R.id.comment_message);
        // Field names need not match the ids: addCommentButton reads add_comment_btn,
        // commentsRecyclerView reads rv_comments, textRating reads rating_text and
        // relatedRecyclerView reads rv_related.
        addCommentButton = rootLayout.findViewById(R.id.add_comment_btn);
        commentsRecyclerView = rootLayout.findViewById(R.id.rv_comments);
        ratingBar = rootLayout.findViewById(R.id.rating_bar);
        textRating = rootLayout.findViewById(R.id.rating_text);
        buttonReview = rootLayout.findViewById(R.id.review_button);
        favoriteButton = rootLayout.findViewById(R.id.favorite_button);
        // Assigned rootLayout itself rather than a looked-up child, so both fields hold the same
        // object.
        coordinatorLayout = rootLayout;
        buttonAction = rootLayout.findViewById(R.id.button_action);
        imagePoster = rootLayout.findViewById(R.id.image_poster);
        buttonBack = rootLayout.findViewById(R.id.button_back);
        buttonMenu = rootLayout.findViewById(R.id.button_menu);
        buttonNavigate = rootLayout.findViewById(R.id.button_navigate);
        textReleaseYear = rootLayout.findViewById(R.id.text_release_year);
        textViewsCount = rootLayout.findViewById(R.id.text_views_count);
        textVoteAverage = rootLayout.findViewById(R.id.text_vote_average);
        textCertification = rootLayout.findViewById(R.id.text_certification);
        premiumBadge = rootLayout.findViewById(R.id.premium_badge);
        certificationLayout = rootLayout.findViewById(R.id.certification_layout);
        certificationDivider = rootLayout.findViewById(R.id.certification_divider);
        buttonPlay = rootLayout.findViewById(R.id.button_play);
        relatedRecyclerView = rootLayout.findViewById(R.id.rv_related);
        adBannerContainer = rootLayout.findViewById(R.id.ad_banner_container);
        adMaxContainer = rootLayout.findViewById(R.id.ad_max_container);
        adBottomContainer = rootLayout.findViewById(R.id.ad_bottom_container);
        // appBarLayout is typed FrameLayout, so the view with id app_bar_layout must be a
        // FrameLayout or a subclass of it.
        appBarLayout = rootLayout.findViewById(R.id.app_bar_layout);
    }

    /**
     * Each call inflates a new view tree, so calling it twice yields two unrelated bindings.
     */
    public static ActivityAnimeDetailBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's root
        // unattached, with no parent layout params applied. The cast requires that root to be a
        // FrameLayout.
        return new ActivityAnimeDetailBinding((FrameLayout) inflater.inflate(R.layout.activity_anime_detail, null, false));
    }

    public View getRoot() {
        // The same object as rootLayout and coordinatorLayout.
        return rootLayout;
    }
}
