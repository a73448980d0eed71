/*
 * Turns a subscription status into the favourite flag and icon of a details activity. A status of
 * 1 sets the flag and shows the in-favourite icon. Any other value clears the flag and shows the
 * add icon.
 */
package com.galvotix.ui.streaming;

import androidx.lifecycle.Observer;

import com.galvotix.R;

import status.SubscriptionStatus;

/** Kind 0 (StreamingetailsActivity, AnimeDetailsActivity): the favourite flag and icon follow whether the channel or anime is in the online favourites. */
public final class FavoriteStatusObserver implements Observer<SubscriptionStatus> {
    public final Object target;
    public final int kind;

    public FavoriteStatusObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(SubscriptionStatus status) {
        // AnimeDetailsActivity is tested first. Any other kind-0 target is cast to
        // StreamingetailsActivity, so a kind-0 target must be one of the two or the cast throws.
        // Other kinds do nothing.
        if (kind == 0 && target instanceof com.galvotix.ui.animes.AnimeDetailsActivity) {
            com.galvotix.ui.animes.AnimeDetailsActivity activity = (com.galvotix.ui.animes.AnimeDetailsActivity) target;
            activity.isFavorite = status.getStatus() == 1;
            activity.binding.favoriteButton.setImageResource(status.getStatus() == 1 ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        } else if (kind == 0) {
            StreamingetailsActivity activity = (StreamingetailsActivity) target;
            activity.isFavorite = status.getStatus() == 1;
            activity.binding.favoriteIcon.setImageResource(status.getStatus() == 1 ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }
    }
}
