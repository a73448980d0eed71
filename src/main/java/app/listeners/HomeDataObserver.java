/*
 * A LiveData observer that, for kind 0 only, fills an anime screen's related row. It builds a
 * fresh MediaListAdapter over the related items, points the adapter at the activity and shows it
 * in a horizontal list. Any other kind ignores the data.
 */
package app.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.MediaListAdapter;
import app.data.HomeData;

import com.galvotix.ui.animes.AnimeDetailsActivity;

import common.ImageLoader;

/** Kind 0 (AnimeDetailsActivity): the anime's related animes, as cards in its related row. */
public final class HomeDataObserver implements Observer<HomeData> {
    public final Object target;
    public final int kind;

    public HomeDataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(HomeData related) {
        if (kind == 0) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
            // A new adapter and layout manager are set on each change, so every emission replaces
            // the row's previous contents instead of adding to them.
            MediaListAdapter adapter = new MediaListAdapter(activity.settingsManager, new ImageLoader());
            adapter.items = related.getRelateds();
            adapter.context = activity;
            activity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.binding.relatedRecyclerView.setAdapter(adapter);
        }
    }
}
