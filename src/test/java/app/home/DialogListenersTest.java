/*
 * Runs two home-screen click listeners on bare Robolectric views. One dismisses a dialog that is
 * showing. The other reveals a hidden text and hides both the button it is attached to and an
 * image button.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogListenersTest {

    @Test
    public void closeButtonDismissesTheShownDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        Button close = new Button(activity);
        close.setOnClickListener(new ModeDismissClickListener(dialog, 1));
        close.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void revealShowsTheTextAndRemovesBothButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView text = new TextView(activity);
        text.setVisibility(View.GONE);
        Button button = new Button(activity);
        ImageButton imageButton = new ImageButton(activity);
        button.setOnClickListener(new ToggleVisibilityClickListener(text, button, imageButton));
        // performClick returns true only when a click listener ran, so this also confirms the
        // listener was attached.
        assertTrue(button.performClick());
        // The text starts GONE, so VISIBLE here can only come from the listener.
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.GONE, imageButton.getVisibility());
    }
}
