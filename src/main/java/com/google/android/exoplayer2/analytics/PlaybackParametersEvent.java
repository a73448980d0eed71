/*
 * A listener-set event that carries a final pair of event time and playback parameters. Invoke
 * casts each listener to AnalyticsListener and makes one onPlaybackParametersChanged call with the
 * stored values, so every listener reached by one dispatch gets the same arguments.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Holds the event time and playback parameters until the listener set dispatches them to onPlaybackParametersChanged.
 */
public final class PlaybackParametersEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackParameters playbackParameters;

    public PlaybackParametersEvent(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        this.eventTime = eventTime;
        this.playbackParameters = playbackParameters;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackParametersChanged(this.eventTime, this.playbackParameters);
    }
}
