/*
 * Drives an Appodeal interstitial of ad type 3 for one stream row. When the ad loads it is shown
 * over the player activity, and when it closes the row's stream starts. When it fails to load or
 * to show, the stream starts only if playOnFailure is set. The constructor's media, index and
 * context are passed unchanged to StreamViewHolder.startStream.
 */
package app.ads2;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import app.model.MediaSource2;

public final class AppodealInterstitialCallbacks implements InterstitialCallbacks
{
    public final Context context;
    public final MediaSource2 media;
    public final StreamListAdapter.StreamViewHolder host;
    public final int index;
    /** Set by StreamListAdapter's showAdThenPlay: its stream starts even when the ad fails. */
    public boolean playOnFailure;
	
    public AppodealInterstitialCallbacks(int index, Context context, MediaSource2 media, StreamListAdapter.StreamViewHolder host)
    {
        this.host = host;
        this.context = context;
        this.media = media;
        this.index = index;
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
        // The failure callbacks start the stream only when playOnFailure is set.
        this.host.startStream(this.media, this.index, this.context);
    }
    @Override
    public final void onInterstitialLoaded(boolean z)
    {
        // The ad is shown as soon as any load completes, whatever the flag says. The context must
        // be an EasyPlexMainPlayer for the cast to succeed.
        Appodeal.show((EasyPlexMainPlayer) this.context, 3);
    }
    @Override
    public final void onInterstitialFailedToLoad() { onInterstitialShowFailed(); }
    @Override
    public final void onInterstitialShowFailed()
    {
        if (this.playOnFailure) {
            this.host.startStream(this.media, this.index, this.context);
        }
    }
}
