package app.listeners;

import android.app.Dialog;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;

/** The answer to a rating averaged with the anime's earlier one: handled as a first rating is. */
public final class RatingUpdateObserver extends RatingSentObserver {
    public RatingUpdateObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        super(activity, dialog, media);
    }
}
