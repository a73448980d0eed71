package moviedetails;

import android.view.View;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Kind 0: the movie screen's action button goes to its comments, as the anime screen's opens them. */
public final class MediaButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public MediaButtonClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            activity.binding.scrollView.smoothScrollTo(0, activity.binding.commentsLayout.getTop());
        }
    }
}
