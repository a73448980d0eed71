/*
 * Reacts to a LiveData change by kind: only kind 4 is handled, and any other kind ignores the
 * value.
 */
package viewobservers;

import androidx.lifecycle.Observer;

import app.ads.SerieDetailsOwner;
import app.data.HomeData;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Kind 4: the movie screen's related titles fill its related row. */
public final class DetailsObserver implements Observer {
    public final Object target;
    public final int kind;

    public DetailsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 4) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            // The value must be HomeData; each change sets a new adapter, which replaces the row's
            // contents.
            activity.binding.relatedRecyclerView.setAdapter(new SerieDetailsOwner(activity, ((HomeData) value).getRelateds()));
        }
    }
}
