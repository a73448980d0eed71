package app.listeners;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/** The episodes fragment's picked season (kind 1): its loaded episodes go to the fragment's current rows. */
public final class SelectionObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public SelectionObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object episodes) {
        ((EpisodesFragment) owner).episodeAdapter.submitEpisodes((PagedList) episodes);
    }
}
