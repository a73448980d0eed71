/*
 * An empty no-op method, plus a setter that marks a track change builder's state off (0).
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackStateHelper {
    public static void noOp() {
    }

    public static void applyTrackStateOff(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
