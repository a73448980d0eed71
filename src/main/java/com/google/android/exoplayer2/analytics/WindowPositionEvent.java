/*
 * A listener-set event that holds an event time, an int and a long. Invoke passes them unchanged
 * to each AnalyticsListener's onDroppedVideoFrames as its int and long arguments.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class WindowPositionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long longValue;

    // The last value is accepted but not kept
    public WindowPositionEvent(AnalyticsListener.EventTime eventTime, int intValue, long longValue, long otherValue) {
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(this.eventTime, this.intValue, this.longValue);
    }
}
