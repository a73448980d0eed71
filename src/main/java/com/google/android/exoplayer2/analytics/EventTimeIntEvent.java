package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds an event time and one int value for dispatch to onPlaybackStateChanged.
 */
public final class EventTimeIntEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public EventTimeIntEvent(AnalyticsListener.EventTime eventTime, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackStateChanged(this.eventTime, this.value);
    }
}
