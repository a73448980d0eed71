/*
 * Static wrapper that sets the track change reason on a track change event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeReasonHelper {
    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int i) {
        builder.setTrackChangeReason(i);
    }
}
