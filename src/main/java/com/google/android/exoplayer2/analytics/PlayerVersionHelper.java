/*
 * Sets a fixed player version string on a playback metrics builder and returns the builder for
 * chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlayerVersionHelper {
    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.4.0-alpha02");
    }
}
