/*
 * Exercises two runnables by calling run() directly on the test thread under Robolectric.
 * OverlayFadeOutRunnable attaches an alpha fade to an overlay view and hides the view once the
 * fade ends. SessionAcquireRunnable registers a Session with a shared RefCounter. Each test then
 * checks the view's state or the counter's values.
 */
package com.amazon.device.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import fade.FadeController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tracking.RefCounter;
import tracking.Session;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionsTest {

    @Test
    public void fadeOutAnimatesTheOverlayAwayAndThenHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View overlay = new View(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay);
        // run() is called directly rather than posted, so the animation must already be set on the
        // overlay when the next line reads it.
        new OverlayFadeOutRunnable(new FadeController(overlay), 5).run();

        Animation animation = overlay.getAnimation();
        assertTrue(animation instanceof AlphaAnimation);
        assertEquals(500L, animation.getDuration());
        // The overlay is still visible at this point; hiding follows only the end of the
        // animation.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Play the fade to its end: the listener then takes the overlay off screen.
        Transformation transformation = new Transformation();
        // The first getTransformation call fixes the start time at 0. The call at 500 ms then
        // lands exactly on the 500 ms duration, ends the animation and yields alpha 0.
        animation.getTransformation(0L, transformation);
        animation.getTransformation(500L, transformation);
        assertEquals(0f, transformation.getAlpha(), 0f);
        // Idling the main looper delivers the callbacks posted when the animation ended, so the
        // visibility check has to come after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void aSessionIsCountedOnceAndOnlyTheFirstActivatesTheCounter() {
        // The one-element array lets the anonymous subclass raise a count that the method can read
        // afterwards, because a captured local must be effectively final.
        int[] activations = {0};
        RefCounter counter = new RefCounter() {
            @Override
            public void onActive() {
                activations[0]++;
            }
        };
        Session first = new Session(counter);
        new SessionAcquireRunnable(first, 9).run();
        // Running the same Session a second time adds nothing. The third run uses a fresh Session
        // on the same counter, bringing count to 2, while onActive fires only for the first, so
        // activations stays 1.
        new SessionAcquireRunnable(first, 9).run();
        new SessionAcquireRunnable(new Session(counter), 9).run();
        assertEquals(2, counter.count);
        assertEquals(1, activations[0]);
    }
}
