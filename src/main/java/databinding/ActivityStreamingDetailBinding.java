package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

    private ActivityStreamingDetailBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
        imageMoviePoster = rootLayout.findViewById(R.id.image_movie_poster);
        textMovieTitle = rootLayout.findViewById(R.id.text_movie_title);
        textGenre = rootLayout.findViewById(R.id.text_genre);
        textOverview = rootLayout.findViewById(R.id.text_overview);
        relatedRecyclerView = rootLayout.findViewById(R.id.related_recycler_view);
        noRelatedText = rootLayout.findViewById(R.id.no_related_text);
        playButton = rootLayout.findViewById(R.id.play_button);
    }

    public static ActivityStreamingDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityStreamingDetailBinding((FrameLayout) inflater.inflate(R.layout.activity_streaming_detail, null, false));
    }

    public View getRoot() {
        return rootLayout;
    }
}
