/*
 * Checks that RelatedStreamingClickListener, given the current details screen and another Media,
 * finishes that screen and starts a new StreamingetailsActivity for the other stream. The clicked
 * View is a bare one, so the outcome depends only on what the listener was built with.
 */
package com.galvotix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelatedStreamingClickListenerTest {

    @Test
    public void relatedStreamReplacesTheCurrentDetails() {
        StreamingetailsActivity current = Robolectric.buildActivity(StreamingetailsActivity.class, StreamingetailsActivityTest.intent("30")).setup().get();
        Media related = new Media();
        related.setId("7");
        new RelatedStreamingClickListener(current, related).onClick(new View(current));
        assertTrue(current.isFinishing());
        Intent next = shadowOf(current).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), next.getComponent().getClassName());
        // Id 7 shows the new intent carries the related Media, not channel 30 that the current
        // screen was opened with.
        assertEquals("7", next.<Media>getParcelableExtra("movie").getId());
    }
}
