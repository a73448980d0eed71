/*
 * Holds the details screen and the channel so that, when g reports completed as true, the screen's
 * playStream plays that channel. An ad left unfinished plays nothing. The other callbacks, the
 * error callback a included, are empty, so a failed ad leaves the user on the details screen with
 * no playback and no message.
 */
package com.galvotix.ui.streaming;

import com.galvotix.data.local.entity.Media;
import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;

/** Vungle's rewarded ad on a channel's details: an ad watched to its end plays the channel. */
public final class StreamingetailsActivity$10 implements h0_2 {

    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$10(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        // The clicked flag is ignored, and only completed decides, so an ad closed before its end
        // gives no playback.
        if (completed) {
            activity.playStream(media);
        }
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }

    @Override
    public void b(String placementId) {
    }

    @Override
    public void c(String placementId) {
    }

    @Override
    public void d(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void f(String placementId) {
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }
}
