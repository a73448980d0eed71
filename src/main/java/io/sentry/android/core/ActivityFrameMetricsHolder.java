package io.sentry.android.core;

import androidx.core.app.FrameMetricsAggregator;

/** Sentry's activity frames tracker (shrunk name): activities are added to its frame metrics aggregator. */
public final class ActivityFrameMetricsHolder {
    public final FrameMetricsAggregator a;

    public ActivityFrameMetricsHolder(FrameMetricsAggregator a) {
        this.a = a;
    }
}
