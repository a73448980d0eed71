/*
 * A listener-set event that reports one video size change to each AnalyticsListener through two
 * calls. The first call passes the VideoSize object, and the second passes its width, height,
 * unapplied rotation and pixel ratio separately, so a listener that implements either form
 * receives the change.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Holds the event time and video size until the listener set dispatches them to onVideoSizeChanged.
 */
public final class VideoSizeChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final VideoSize videoSize;

    public VideoSizeChangedEvent(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        this.eventTime = eventTime;
        this.videoSize = videoSize;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        VideoSize videoSize = this.videoSize;
        analyticsListener.onVideoSizeChanged(eventTime, videoSize);
        // Both calls use the same event time, so a listener that handles both forms sees one
        // change twice.
        analyticsListener.onVideoSizeChanged(eventTime, videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
    }
}
