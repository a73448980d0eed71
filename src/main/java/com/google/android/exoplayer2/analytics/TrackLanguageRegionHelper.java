/*
 * Static wrapper that sets the language region string on a track change event builder.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class TrackLanguageRegionHelper {
    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String list) {
        builder.setLanguageRegion(list);
    }
}
