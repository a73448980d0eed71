/*
 * Static wrapper that sets the track height on a track change event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackHeightHelper {
    public static void applyHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }
}
