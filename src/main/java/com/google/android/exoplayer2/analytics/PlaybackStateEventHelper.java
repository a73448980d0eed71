/*
 * Static factory that returns a new, empty PlaybackStateEvent builder for the caller to fill.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateEventHelper {
    public static PlaybackStateEvent.Builder createPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
