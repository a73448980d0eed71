package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds the event time and tracks until the listener set dispatches them to onTracksChanged.
 */
public final class TracksChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Tracks tracks;

    public TracksChangedEvent(AnalyticsListener.EventTime eventTime, Tracks tracks) {
        this.eventTime = eventTime;
        this.tracks = tracks;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onTracksChanged(this.eventTime, this.tracks);
    }
}
