/*
 * Stateless touch listener that passes every touch to a static handler and returns that handler's
 * result as the consumed flag.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

public final class SnappingRecyclerTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return SnappingRecyclerView.handleTouch(view, motionEvent);
    }
}
