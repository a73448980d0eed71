/*
 * Static wrapper that sets the network transfer duration, in milliseconds, on a playback metrics
 * builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class NetworkTransferHelper {
    public static void applyNetworkTransferDuration(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkTransferDurationMillis(j);
    }
}
