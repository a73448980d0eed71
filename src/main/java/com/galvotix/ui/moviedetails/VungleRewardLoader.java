/*
 * Carries a movie and a playOnFinish choice into the Vungle ad callbacks. Only g acts on them,
 * handing the media to the activity to stream or to download. Every other callback has an empty
 * body.
 */
package com.galvotix.ui.moviedetails;

import com.galvotix.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/** After a Vungle rewarded ad ends, streams or downloads the movie. */
public final class VungleRewardLoader implements com.vungle.warren.h0_2 {

    public final MovieDetailsActivity activity;
    public final boolean playOnFinish;
    public final Media media;

    public VungleRewardLoader(MovieDetailsActivity activity, boolean playOnFinish, Media media) {
        this.activity = activity;
        this.playOnFinish = playOnFinish;
        this.media = media;
    }

    @Override
    public void g(String placementId, boolean completed, boolean clicked) {
        if (playOnFinish) {
            activity.startStreaming(media);
        } else {
            activity.startDownloading(media);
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
