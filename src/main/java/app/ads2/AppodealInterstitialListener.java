package app.ads2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Appodeal interstitial callbacks of a row of the player's anime list: the ad shows once it loads,
 * and the row's media loads once it is closed.
 */
public final class AppodealInterstitialListener implements InterstitialCallbacks
{
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public AppodealInterstitialListener(MovieListAdapter.MovieViewHolder holder, Media media)
    {
        this.holder = holder;
        this.media = media;
    }
    @Override
    public final void onInterstitialShown() { }
    @Override
    public final void onInterstitialExpired() { }
    @Override
    public final void onInterstitialClicked() { }
    @Override
    public final void onInterstitialClosed()
    {
        MovieListAdapter.MovieViewHolder.loadStream(holder, media);
    }
    @Override
    public final void onInterstitialLoaded(boolean z)
    {
        Appodeal.show((EasyPlexMainPlayer) holder.getOuter().context, Appodeal.INTERSTITIAL);
    }
    @Override
    public final void onInterstitialFailedToLoad() { }
    @Override
    public final void onInterstitialShowFailed() { }
}
