package app.ads;

/** The server choice of a latest episode: the episode card that the chosen link plays on. */
public final class EpisodeActionHandler {

    public final CategoryAdapter.EpisodeActionsBuilder builder;

    public EpisodeActionHandler(CategoryAdapter.EpisodeActionsBuilder builder) {
        this.builder = builder;
    }
}
