/*
 * A Runnable whose action is chosen by the int given at construction, with the target cast to
 * match. Mode 0 finds the first ImageButton among the fragment toolbar's direct children and sets
 * its top padding to 22dp converted to pixels, keeping the other three sides. Any other mode
 * passes the target, cast to WebView, to h2_2$b_2$a.a.
 */
package app.home;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.inmobi.media.h2_2$b_2$a;

/**
 * Posted Runnable.
 * case 0: Sets the top padding of the first ImageButton in the toolbar
 * default: Passes the WebView to the InMobi helper
 */
public final class ViewTaskRunnable implements Runnable {
    private final int switchingField;
    private final Object target;

    public ViewTaskRunnable(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.switchingField) {
            case 0:
                HomeFragment2 homeFragment = (HomeFragment2) this.target;
                // Only direct children are scanned, and the method returns after the first
                // ImageButton, so any later ones are left as they are.
                for (int i = 0; i < homeFragment.binding.toolbarLayout.toolbar.getChildCount(); i++) {
                    View childAt = homeFragment.binding.toolbarLayout.toolbar.getChildAt(i);
                    if (childAt instanceof ImageButton) {
                        ImageButton imageButton = (ImageButton) childAt;
                        // The cast throws ClassCastException if the toolbar gives its children
                        // layout params that are not margin params.
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageButton.getLayoutParams();
                        // Compute desired top padding in pixels
                        int topPx = (int) TypedValue.applyDimension(1, 22.0f, homeFragment.getResources().getDisplayMetrics());
                        imageButton.setPadding(imageButton.getPaddingLeft(), topPx, imageButton.getPaddingRight(), imageButton.getPaddingBottom());
                        // The same params are set back unmodified, which requests a new layout
                        // pass for the button.
                        imageButton.setLayoutParams(marginLayoutParams);
                        return;
                    }
                }
                return;

            default:
                h2_2$b_2$a.a((WebView) this.target);
                return;
        }
    }
}
