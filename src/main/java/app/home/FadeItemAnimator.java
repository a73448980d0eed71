/*
 * Extends DefaultItemAnimator so that a change animation can also fade the old row's view out to
 * transparent and the new row's view in from transparent, both over the animator's change
 * duration. Each fade runs only when the matching holder info is a FadeItemHolderInfo. Each end
 * action is given this animator and the holder. The default change handling still runs afterwards.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.FadeOutChangeFinishedRunnable;

/**
 * Item animator that fades changed items out and in.
 * Duration comes from the parent ItemAnimator.
 */
public final class FadeItemAnimator extends DefaultItemAnimator {

    /**
     * Marker type: animateChange checks for it to decide whether to fade a holder.
     */
    public static final class FadeItemHolderInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }

    @Override
    public final boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull RecyclerView.ItemAnimator.ItemHolderInfo preInfo, @NonNull RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        long j = getChangeDuration();
        if (preInfo != null && (preInfo instanceof FadeItemHolderInfo)) {
            oldHolder.itemView.animate()
                    .alpha(0.0f)
                    .setDuration(j)
                    .withEndAction(new FadeOutChangeFinishedRunnable(4, this, oldHolder));
        }
        if (postInfo != null && (postInfo instanceof FadeItemHolderInfo)) {
            // Alpha is set to 0 first so the fade-in starts from fully transparent even when a
            // reused view still has alpha 1.
            newHolder.itemView.setAlpha(0.0f);
            newHolder.itemView.animate()
                    .alpha(1.0f)
                    .setDuration(j)
                    .withEndAction(new com.facebook.appevents.iap.FadeChangeFinishedRunnable(5, this, newHolder));
        }
        // The default animateChange still runs and its result is returned, so the fades run
        // alongside it rather than replacing it.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    @Override
    @NonNull
    public final RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        return new RecyclerView.ItemAnimator.ItemHolderInfo();
    }
}
