/*
 * Robolectric tests that hand a listener to analytics event objects and record, as strings, which
 * callback each event calls and with what arguments. Every event uses the same EventTime, whose
 * realtime of 5 ms leads each recorded string.
 */
package com.google.android.exoplayer2.analytics;

import static org.junit.Assert.assertEquals;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {
    /**
     * Only the first argument, the realtime of 5, shows up in the recorded strings; the timelines
     * are empty and the other values are zero or null.
     */
    private final AnalyticsListener.EventTime time =
            new AnalyticsListener.EventTime(5, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0);
    private final List<String> calls = new ArrayList<>();

    private final AnalyticsListener listener = new AnalyticsListener() {
        @Override
        public void onPositionDiscontinuity(EventTime eventTime, int reason) {
            calls.add(eventTime.realtimeMs + ":" + reason);
        }

        @Override
        public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            calls.add(eventTime.realtimeMs + ":" + oldPosition.positionMs + ">" + newPosition.positionMs + ":" + reason);
        }

        @Override
        public void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
            calls.add(eventTime.realtimeMs + ":" + droppedFrames + "/" + elapsedMs);
        }
    };

    /**
     * Builds a position holding only positionMs, used both as the position and as the content
     * position, with -1 for both ad indices.
     */
    private static Player.PositionInfo at(long positionMs) {
        return new Player.PositionInfo(null, 0, null, null, 0, positionMs, positionMs, -1, -1);
    }

    @Test
    public void discontinuityNotifiesReasonOnlyThenPositions() {
        // Expected order: the reason-only callback first, "5:1", then the one with positions,
        // "5:1000>4000:1", with the seek reason recorded as 1.
        new PositionDiscontinuityEvent(Player.DISCONTINUITY_REASON_SEEK, at(1000), at(4000), time).invoke(listener);
        assertEquals(List.of("5:1", "5:1000>4000:1"), calls);
    }

    @Test
    public void droppedFramesKeepCountAndElapsedTime() {
        // Of the numbers given, 3 and 250 reach onDroppedVideoFrames as count and elapsed time; 99
        // does not appear in the recorded call.
        new WindowPositionEvent(time, 3, 250L, 99L).invoke(listener);
        assertEquals(List.of("5:3/250"), calls);
    }
}
