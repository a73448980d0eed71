/*
 * Starts the stored episode through its CategoryAdapter.EpisodeActionsBuilder owner when method g
 * is called. Every other callback method has an empty body.
 */
package app.ads;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.h0_2 {
    public final CategoryAdapter.EpisodeActionsBuilder owner;
    public final LatestEpisodes episode;

    public VungleAdCallback(CategoryAdapter.EpisodeActionsBuilder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void b(String id) {
    }

    @Override
    public final void c(String id) {
    }

    @Override
    public final void d(String id) {
    }

    @Override
    public final void e(String id) {
    }

    @Override
    public final void f(String id) {
    }

    @Override
    public final void g(String id, boolean completed, boolean error) {
        // g ignores its completed and error flags, so for example g(id, false, true) still starts
        // the episode.
        LatestEpisodes episode = this.episode;
        CategoryAdapter.EpisodeActionsBuilder self = owner;
        self.startEpisode(episode);
        self.outer.userSettings.getSettings().getVungleInterstitialEnabled();
        new EmptyVungleCallback();
    }

    @Override
    public final void h(String id) {
    }

    @Override
    public final void i(String id) {
    }
}
