/*
 * Checks that a card in LatestStreamingAdapter opens StreamingetailsActivity with the bound Media
 * as the "movie" extra. The adapter is built by hand on a plain Activity with its list and context
 * set directly. One holder is then created and bound without any RecyclerView.
 */
package com.galvotix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.galvotix.data.local.entity.Media;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LatestStreamingAdapterTest {

    /** The home screen's latest channels row: a channel's card opens its details. */
    @Test
    public void aLatestChannelOpensItsDetails() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Media channel = new Media();
        channel.setId("31");
        LatestStreamingAdapter adapter = new LatestStreamingAdapter();
        // A one-item list holds channel 31, and the context set below is the activity whose shadow
        // the started intent is read from.
        adapter.streamingList = List.of(channel);
        adapter.context = home;
        // A bare FrameLayout serves as parent, with view type 0.
        LatestStreamingAdapter.StreamingViewHolder holder = adapter.createViewHolder(new FrameLayout(home), 0);
        // Binding position 0 hooks the card up to the only channel, so the click below opens
        // channel 31.
        adapter.bindViewHolder(holder, 0);
        holder.itemView.performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("31", details.<Media>getParcelableExtra("movie").getId());
    }
}
