/*
 * Posted task that tells a SimpleItemAnimator a change animation has ended for the given holder.
 * Only kind 5 acts; any other kind does nothing.
 */
package com.facebook.appevents.iap;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/** End-of-animation dispatcher; kind 5 (FadeItemAnimator): the new item has faded in, its change is finished. */
public final class FadeChangeFinishedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object item;

    public FadeChangeFinishedRunnable(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void run() {
        switch (kind) {
            // The false flag reports the holder as the new item of the change, the one that has
            // faded in, as distinct from the old holder of the same change.
            case 5:
                ((SimpleItemAnimator) target).dispatchChangeFinished((RecyclerView.ViewHolder) item, false);
                break;
            default:
                break;
        }
    }
}
