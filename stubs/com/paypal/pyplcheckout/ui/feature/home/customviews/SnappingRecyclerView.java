// Stand-in for the PayPal checkout SDK's snapping card carousel (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SnappingRecyclerView extends RecyclerView {
    /** While locked, touches on the carousel are consumed and do not scroll it. */
    public boolean scrollLocked;

    /** Told which card the carousel came to rest on. */
    public interface OnViewSelectedListener {
        void onSelected(View view, int position);
    }

    /** Told when a smooth scroll ends. */
    public interface OnSmoothScrollByListener {
        void onCompleted();
    }

    public SnappingRecyclerView(Context context) {
        super(context);
    }

    public static boolean handleTouch(View view, MotionEvent motionEvent) {
        return ((SnappingRecyclerView) view).scrollLocked;
    }
}
