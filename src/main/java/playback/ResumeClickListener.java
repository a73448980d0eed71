/*
 * Dispatches a click by kind. Kind 1 treats target as a MovieDetailsActivity and streams that
 * activity's current media, read at click time. Any other kind does nothing.
 */
package playback;

import android.view.View;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Kind 1: the movie screen's resume button streams the movie shown. */
public final class ResumeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ResumeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            // A target of any other type throws ClassCastException.
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            activity.startStreaming(activity.media);
        }
    }
}
