/*
 * Vungle play callback for a movie list row. g calls MovieViewHolder.loadStream for the row's
 * media, and every other event has an empty body.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback of a row of the player's anime list: the row's media loads once the ad ends.
 */
public final class VunglePlayListener implements com.vungle.warren.h0_2
{
    /**
     * The row and the media it loads, fixed when the ad is played.
     */
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public VunglePlayListener(MovieListAdapter.MovieViewHolder holder, Media media)
    {
        this.holder = holder;
        this.media = media;
    }
    @Override
    public final void b(String str) { }
    @Override
    public final void c(String str) { }
    @Override
    public final void a(VungleException vungleException, String str) { }
    @Override
    public final void d(String str) { }
    @Override
    public final void f(String str) { }
    @Override
    public final void i(String str) { }
    @Override
    public final void e(String str) { }
    @Override
    public final void h(String str) { }
    @Override
    public final void g(String str, boolean z, boolean z2)
    {
        // The two flags passed to g are not read, so the media loads whatever values they hold.
        MovieListAdapter.MovieViewHolder.loadStream(holder, media);
    }
}
