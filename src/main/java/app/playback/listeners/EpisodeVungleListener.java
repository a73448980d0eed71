/*
 * Implements the Vungle library's h0_2 interface for an episode screen, and only g does anything.
 * g hands the stored episodes to the activity's onRewardedAdFinished. The other eight callbacks,
 * including a, which takes a VungleException, have empty bodies.
 */
package app.playback.listeners;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class EpisodeVungleListener implements com.vungle.warren.h0_2 {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;
    public EpisodeVungleListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) { this.activity = activity; this.episodes = episodes; }

    /**
     * None of the three arguments is checked, so the activity continues with the stored episodes
     * whatever values g receives.
     */
    @Override public final void g(String p, boolean p2, boolean p3) {
        activity.onRewardedAdFinished(episodes);
    }
    @Override public final void a(VungleException p, String p2) {}
    @Override public final void b(String p) {}
    @Override public final void c(String p) {}
    @Override public final void d(String p) {}
    @Override public final void e(String p) {}
    @Override public final void f(String p) {}
    @Override public final void h(String p) {}
    @Override public final void i(String p) {}
}
