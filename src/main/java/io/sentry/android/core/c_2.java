package io.sentry.android.core;

import androidx.core.app.FrameMetricsAggregator;

/** Sentry's activity frames tracker (shrunk name): activities are added to its frame metrics aggregator. */
public final class c_2 {
    public final FrameMetricsAggregator a;

    public c_2(FrameMetricsAggregator a) {
        this.a = a;
    }
}
