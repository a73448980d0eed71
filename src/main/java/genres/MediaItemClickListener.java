/*
 * A click listener whose kind selects the action. For kind 1, the target must be a
 * MovieDetailsActivity and the item a Media, which it shares.
 */
package genres;

import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Kind 1: the movie screen's share button shares the movie. */
public final class MediaItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public MediaItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Any other kind does nothing on click.
        if (kind == 1) {
            ((MovieDetailsActivity) target).share((Media) item);
        }
    }
}
