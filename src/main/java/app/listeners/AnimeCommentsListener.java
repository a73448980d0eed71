/*
 * Turns the comments list's confirmation into a reload of the stored anime's comments through the
 * activity's comments view model.
 */
package app.listeners;

import adapters.CommentsAdapter;

import com.galvotix.ui.animes.AnimeDetailsActivity;

/** The anime comments dialog's list callback: loads the anime's comments again. */
public final class AnimeCommentsListener implements CommentsAdapter.CallbackListener {
    public final AnimeDetailsActivity activity;
    public final String id;

    public AnimeCommentsListener(AnimeDetailsActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onConfirmed() {
        // parseInt throws NumberFormatException for a null or non-numeric id; an id of "42"
        // reloads the comments of anime 42.
        activity.commentsViewModel.loadComments(Integer.parseInt(id));
    }
}
