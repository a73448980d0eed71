package app.util;

import android.view.View;

/** The entry animation of a list's rows. */
public final class ItemAnimator {

    private ItemAnimator() {
    }

    /**
     * Fades the row in, a tenth of a second after the row before it (position -1: at once); the
     * home's casters sheet asks for its type 2, the one fade there is.
     */
    public static void animate(int position, int type, View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setStartDelay(position < 0 ? 0 : position * 100L).setDuration(300).start();
    }
}
