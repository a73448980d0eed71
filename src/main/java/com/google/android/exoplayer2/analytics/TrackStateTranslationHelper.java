/*
 * Two unrelated platform wrappers: one stores a translation request value under the android:text
 * key on a view translation request builder, and the other marks a track change builder's state on
 * (1).
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationRequest;

public final class TrackStateTranslationHelper {
    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

    public static void applyTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(1);
    }
}
