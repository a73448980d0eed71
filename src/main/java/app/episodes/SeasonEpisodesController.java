package app.episodes;

import app.listeners.DetailsActivityHelper;

/** Hands each loaded season to its owner's episode rows (ObserverDispatcher's default kind). */
public final class SeasonEpisodesController {

    public final Owner owner;

    public SeasonEpisodesController(Owner owner) {
        this.owner = owner;
    }

    /** The screen that holds the episode rows. */
    public static class Owner {
        public DetailsActivityHelper episodesAdapter;
    }
}
