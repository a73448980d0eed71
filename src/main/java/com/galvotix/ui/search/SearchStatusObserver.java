/*
 * Acts on a LiveData value according to kind; only kind 4 does anything. It casts target to the
 * movie screen and value to a SubscriptionStatus, sets isFavorite when the status is 1 and picks
 * the matching icon. Any other kind ignores the value.
 */
package com.galvotix.ui.search;

import androidx.lifecycle.Observer;

import com.galvotix.R;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

import status.SubscriptionStatus;

/** Kind 4: the movie screen's My List icon shows the online favourite status (1 is in the list). */
public final class SearchStatusObserver implements Observer {
    public final Object target;
    public final int kind;

    public SearchStatusObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 4) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            activity.isFavorite = ((SubscriptionStatus) value).getStatus() == 1;
            activity.binding.favoriteIcon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }
    }
}
