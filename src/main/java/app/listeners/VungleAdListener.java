/*
 * Listens to a Vungle ad and, when g is called, carries on with what the user asked for. If
 * isStream is set, it plays the stored media at the stored position; otherwise it shows the server
 * list for that media. Every other callback is empty.
 */
package app.listeners;

import com.vungle.warren.error.VungleException;

import app.model.MediaSource2;

public final class VungleAdListener implements com.vungle.warren.h0_2 {
    public final DetailsActivityHelper.CastPlaybackHelper helper;
    /**
     * Chosen by the caller when the listener is built, and read only in g.
     */
    public final boolean isStream;
    public final MediaSource2 media;
    public final int position;

    public VungleAdListener(DetailsActivityHelper.CastPlaybackHelper helper, boolean isStream, MediaSource2 media, int position) {
        this.helper = helper;
        this.isStream = isStream;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void g(String string, boolean bl, boolean bl2) {
        // The ad has ended: continue with the pending request
        if (this.isStream) {
            // position is passed unchanged to the owner's playMedia.
            this.helper.playMedia(this.media, this.position);
        } else {
            DetailsActivityHelper.showServers(this.helper.helper, this.media);
        }
        this.helper.helper.settingsManager.getSettings().getVunglePlacementId();
        new VungleAdCallback();
    }

    @Override
    public final void i(String string) {
    }

    /**
     * Errors are ignored, so a failed ad leads to neither playing the media nor showing the
     * servers.
     */
    @Override
    public final void a(VungleException vungleException, String string) {
    }

    @Override
    public final void c(String string) {
    }

    @Override
    public final void f(String string) {
    }

    @Override
    public final void d(String string) {
    }

    @Override
    public final void b(String string) {
    }

    @Override
    public final void e(String string) {
    }

    @Override
    public final void h(String string) {
    }
}
