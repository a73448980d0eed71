package app.ads2;

import android.content.Context;

import app.model.MediaSource2;

import com.vungle.warren.error.VungleException;

/**
 * Vungle listener for an episode gated behind an ad. g plays the episode at the stored position
 * with the stored context; the error callback a does so only when playOnFailure is set.
 */
public final class VungleRetryListener implements com.vungle.warren.h0_2 {
    public final Context context;
    public final int position;
    public final MediaSource2 media;
    public final StreamListAdapter.StreamViewHolder callback;
    /** Set by StreamListAdapter's showAdThenPlay: its stream starts even when the ad fails. */
    public boolean playOnFailure;

    public VungleRetryListener(int position, Context context, MediaSource2 media, StreamListAdapter.StreamViewHolder callback) {
        this.callback = callback;
        this.media = media;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void a(VungleException error, String placementId) {
        if (playOnFailure) {
            callback.startStream(media, position, context);
        }
    }

    @Override
    public final void b(String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void d(String placementId) {
    }

    @Override
    public final void e(String placementId) {
    }

    @Override
    public final void f(String placementId) {
    }

    @Override
    public final void g(String placementId, boolean z, boolean z1) {
        int i = position;
        Context binder = context;

        callback.startStream(media, i, binder);
    }

    @Override
    public final void h(String placementId) {
    }

    @Override
    public final void i(String placementId) {
    }
}
