/*
 * Runs one delayed action chosen by the kind given at construction, and the target is cast to the
 * type that kind expects. Kind 0 shows a StreamingFragment's content and fades its loading view
 * out. Kinds 1 and 2 hand the target to static methods of other classes. Any other kind swaps a
 * SerieDetailsActivity's loading view for its content at once, with no animation.
 */
package com.galvotix.ui.streaming;

import android.view.View;

import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.facebook.login.DeviceAuthDialog;
import com.ironsource.i6_2;

import utils.FadeListener;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                StreamingFragment streamingFragment = (StreamingFragment) obj;
                final View loadingView = streamingFragment.binding.loadingView;
                // Fade the loading view out before hiding it
                loadingView.setAlpha(1.0F);
                // Because alpha was reset to 1 just above, the 500 ms fade always starts fully
                // opaque, even if an earlier fade left the view partly transparent.
                loadingView.animate().setDuration(500L).setListener(new FadeListener()).alpha(0.0F)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // The view becomes GONE only when the fade ends, so it keeps its
                                // layout space for the whole 500 ms.
                                loadingView.setVisibility(View.GONE);
                            }
                        });
                // The content is shown at once rather than after the fade, so content and the
                // fading loading view are both visible during the animation.
                streamingFragment.binding.contentView.setVisibility(View.VISIBLE);
                return;
            case 1:
                DeviceAuthDialog.n((DeviceAuthDialog) obj);
                return;
            case 2:
                i6_2.f((i6_2) obj);
                return;
            default:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) obj;
                serieDetailsActivity.binding.loadingView.setVisibility(View.GONE);
                serieDetailsActivity.binding.contentView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
