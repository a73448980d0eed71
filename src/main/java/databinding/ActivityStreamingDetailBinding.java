/*
 * Inflates activity_streaming_detail and binds the live-TV stream screen's views by id: poster,
 * texts, related list, play and action buttons, loading and content areas, and ad containers.
 * inflate creates each instance, and getRoot returns the root FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;

/** The views of activity_streaming_detail that the live-TV stream details screen binds. */
public final class ActivityStreamingDetailBinding {

    public final FrameLayout rootLayout;
    public final ImageView imageMoviePoster;
    public final TextView textMovieTitle;
    public final TextView textGenre;
    public final TextView textOverview;
    public final RecyclerView relatedRecyclerView;
    public final TextView noRelatedText;
    public final Button playButton;
    public final ProgressBar progressBar;
    public final LinearLayout contentLayout;
    public final Button backButton;
    public final TextView featuredLabel;
    public final TextView textViews;
    /**
     * favoriteButton is typed LinearLayout, so the view with id favorite_button must be a
     * LinearLayout; favoriteIcon is bound separately.
     */
    public final LinearLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final Button shareButton;
    public final Button reportButton;
    /**
     * Three ad containers, each a FrameLayout found by its own id.
     */
    public final FrameLayout bannerContainer;
    public final FrameLayout adViewContainer;
    public final FrameLayout nativeAdContainer;

    /**
     * Private: only inflate builds a binding.
     */
    private ActivityStreamingDetailBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        // Lookups return null for ids missing from activity_streaming_detail, and a view of the
        // wrong type fails its cast here.
        imageMoviePoster = rootLayout.findViewById(R.id.image_movie_poster);
        textMovieTitle = rootLayout.findViewById(R.id.text_movie_title);
        textGenre = rootLayout.findViewById(R.id.text_genre);
        textOverview = rootLayout.findViewById(R.id.text_overview);
        relatedRecyclerView = rootLayout.findViewById(R.id.related_recycler_view);
        noRelatedText = rootLayout.findViewById(R.id.no_related_text);
        playButton = rootLayout.findViewById(R.id.play_button);
        progressBar = rootLayout.findViewById(R.id.progress_bar);
        contentLayout = rootLayout.findViewById(R.id.content_layout);
        backButton = rootLayout.findViewById(R.id.back_button);
        featuredLabel = rootLayout.findViewById(R.id.featured_label);
        textViews = rootLayout.findViewById(R.id.text_views);
        favoriteButton = rootLayout.findViewById(R.id.favorite_button);
        favoriteIcon = rootLayout.findViewById(R.id.favorite_icon);
        shareButton = rootLayout.findViewById(R.id.share_button);
        reportButton = rootLayout.findViewById(R.id.report_button);
        bannerContainer = rootLayout.findViewById(R.id.banner_container);
        adViewContainer = rootLayout.findViewById(R.id.ad_view_container);
        nativeAdContainer = rootLayout.findViewById(R.id.native_ad_container);
    }

    /**
     * Creates a new view tree and a new binding on each call.
     */
    public static ActivityStreamingDetailBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent or attachment; the root must be a FrameLayout.
        return new ActivityStreamingDetailBinding((FrameLayout) inflater.inflate(R.layout.activity_streaming_detail, null, false));
    }

    public View getRoot() {
        // The inflated FrameLayout, the same object as rootLayout.
        return rootLayout;
    }
}
