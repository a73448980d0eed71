package views;

import android.view.ViewGroup;

/** Empties a container view of the child views put in it. */
public class ViewCleaner {
    public final ViewGroup container;

    public ViewCleaner(ViewGroup container) {
        this.container = container;
    }

    public static void clear(ViewCleaner cleaner) {
        cleaner.container.removeAllViews();
    }
}
