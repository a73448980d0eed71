/*
 * Two static builder wrappers: one sets a fixed player name on playback metrics and returns the
 * builder for chaining, and one sets a track's channel count.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class PlayerInfoHelper {
    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }
}
