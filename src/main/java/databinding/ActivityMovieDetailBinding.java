package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galvotix.R;

/** The views of activity_movie_detail that the movie details screen binds. */
public final class ActivityMovieDetailBinding {

    public final FrameLayout rootLayout;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView overviewText;
    public final TextView genreText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    public final TextView viewsText;
    public final TextView premiumBadge;
    public final Button playButton;

    private ActivityMovieDetailBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        backdropImage = rootLayout.findViewById(R.id.backdrop_image);
        titleText = rootLayout.findViewById(R.id.title_text);
        overviewText = rootLayout.findViewById(R.id.overview_text);
        genreText = rootLayout.findViewById(R.id.genre_text);
        ratingBar = rootLayout.findViewById(R.id.rating_bar);
        ratingText = rootLayout.findViewById(R.id.rating_text);
        viewsText = rootLayout.findViewById(R.id.views_text);
        premiumBadge = rootLayout.findViewById(R.id.premium_badge);
        playButton = rootLayout.findViewById(R.id.play_button);
    }

    public static ActivityMovieDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityMovieDetailBinding((FrameLayout) inflater.inflate(R.layout.activity_movie_detail, null, false));
    }

    public View getRoot() {
        return rootLayout;
    }
}
