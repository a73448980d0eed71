/*
 * Carries a MediaAdapter row and a media item for a Vungle playback callback. Of its nine
 * interface methods, only g has a body. That body plays the media through the row's adapter, then
 * reads the Vungle placement id from the adapter's settings and creates an anonymous callback
 * whose methods are empty. Every other method ignores its arguments.
 */
package app.ads2;

import com.galvotix.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

public final class VunglePlayCallback implements com.vungle.warren.h0_2
{
    public final Media media;
    public final MediaAdapter.MediaViewHolder host;
	
    public VunglePlayCallback(MediaAdapter.MediaViewHolder host, Media media)
    {
        this.host = host;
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
        MediaAdapter.MediaViewHolder holder = this.host;
        Media _media = this.media;

		// Whenever g is called, the item plays through the holder's adapter, whatever the
		// values of the two flags.
		MediaAdapter.playMedia(holder.adapter, _media);
        holder.adapter.appConfig.getSettings().getVunglePlacementId();
        new com.vungle.warren.b0_2()
        {
            @Override
            public final void c(String str) { }
            @Override
            public final void a(VungleException vungleException, String str) { }
        };
    }
}
