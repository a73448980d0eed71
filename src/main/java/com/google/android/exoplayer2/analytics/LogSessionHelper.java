/*
 * Reads LogSessionId.LOG_SESSION_ID_NONE into a local and returns nothing.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.LogSessionId;

public final class LogSessionHelper {
    public static void defaultLogSessionId() {
        LogSessionId id = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
