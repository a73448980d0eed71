package moviedetails;

import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Kind 0: the movie screen's options button offers the movie's servers and qualities (or plays its one). */
public final class MediaOptionClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public MediaOptionClickListener(MovieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startStreaming(media);
        }
    }
}
