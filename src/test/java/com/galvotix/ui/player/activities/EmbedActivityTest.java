/*
 * Checks that EmbedActivity, started with a link extra, loads exactly that URL in its webView,
 * read back through Robolectric's WebView shadow.
 */
package com.galvotix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmbedActivityTest {

    @Test
    public void opensTheEmbedPageOfTheLinkItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbedActivity.class);
        intent.putExtra("link", "http://localhost/embed/42");

        EmbedActivity activity = Robolectric.buildActivity(EmbedActivity.class, intent).setup().get();

        // The shadow's getLastLoadedUrl records the last loadUrl call made on the WebView.
        assertEquals("http://localhost/embed/42", shadowOf(activity.webView).getLastLoadedUrl());
    }
}
