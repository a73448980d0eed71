/*
 * A listener-set event that stores a discontinuity reason, the old and new positions and an event
 * time. On invoke it delivers both forms of onPositionDiscontinuity to each AnalyticsListener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * Note the argument order: the reason and positions come before the event time, unlike the
     * field order.
     */
    public PositionDiscontinuityEvent(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // The reason-only call comes first, so listeners get both notifications in this order.
        analyticsListener.onPositionDiscontinuity(this.eventTime, this.reason);
        analyticsListener.onPositionDiscontinuity(this.eventTime, this.oldPosition, this.newPosition, this.reason);
    }
}
