/*
 * Runs as a posted task that tells a SimpleItemAnimator an item change has ended. Only kind 4
 * acts; any other kind does nothing.
 */
package com.applovin.impl;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/** End-of-animation dispatcher; kind 4 (FadeItemAnimator): the old item has faded out, its change is finished. */
public final class FadeOutChangeFinishedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object item;

    public FadeOutChangeFinishedRunnable(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void run() {
        switch (kind) {
            // The true flag reports the holder as the old item of the change, the one that has
            // faded out, so the animator can finish its bookkeeping for it.
            case 4:
                ((SimpleItemAnimator) target).dispatchChangeFinished((RecyclerView.ViewHolder) item, true);
                break;
            default:
                break;
        }
    }
}
