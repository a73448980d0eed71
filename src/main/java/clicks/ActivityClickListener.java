/*
 * Handles a click according to kind; any kind other than 1 is ignored, so the click does nothing.
 */
package clicks;

import android.view.View;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Kind 1: the movie screen's back button goes back. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // With kind 1, a target that is not a MovieDetailsActivity makes the cast throw
        // ClassCastException.
        if (kind == 1) {
            ((MovieDetailsActivity) target).onBackPressed();
        }
    }
}
