/*
 * Routes a click by the kind code fixed at construction: only kind 0 acts, passing the click to
 * the activity's back handling, and any other kind ignores it.
 */
package app.listeners;

import android.view.View;

import com.galvotix.ui.animes.AnimeDetailsActivity;

/** Kind 0 (the anime screen's back button): goes back. */
public final class AnimeDetailsClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final int kind;

    public AnimeDetailsClickListener(AnimeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
        }
    }
}
