package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Dispatch passes the int and long first and the event time last, unlike most events here.
 */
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
        ((AnalyticsListener) obj).i0(this.intValue, this.longValue, this.eventTime);
    }
}
