/*
 * Two static platform wrappers: one creates a view translation request builder for an autofill id
 * and a long value, and the other sets a track change builder's video frame rate.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class ViewTranslationRequestHelper {
    public static ViewTranslationRequest.Builder createViewTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    public static void applyVideoFrameRate(TrackChangeEvent.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }
}
