/*
 * Checks the dialog window helpers under Robolectric. A window set up by DialogWindowHelper, with
 * layout params built from it and the dialog's own attributes copied in, must keep its dim amount
 * and show as a full bottom sheet. computeHashedScale must return a fixed value for one input.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogWindowHelperTest {

    @Test
    public void bottomSheetKeepsTheWindowAttributesAndFillsTheWindowOnceShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        Window window = DialogWindowHelper.setUp(dialog, Window.FEATURE_NO_TITLE, android.R.layout.simple_list_item_1, false);
        // The dim amount is set before the params are built, so the test can see it carried
        // through the copy.
        window.setDimAmount(0.3f);
        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(window, 0);
        WindowHelpers.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.show();
        // The attributes are applied after show and are read back from the showing window.
        dialog.getWindow().setAttributes(params);

        assertTrue(dialog.isShowing());
        WindowManager.LayoutParams shown = dialog.getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, shown.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, shown.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, shown.height);
        assertEquals(0.3f, shown.dimAmount, 0f);
    }

    @Test
    public void hashedScaleUsesTheRawFloatBits() {
        // With 0f, whose raw float bits are zero, the expected result equals the last argument,
        // 31.
        assertEquals(31, WindowHelpers.Companion.computeHashedScale(0f, 1, 31));
    }
}
