package util;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;

/** The home toolbar darkens as the content scrolls under it, fully over its own height. */
public class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private final View scrollView;
    private final Toolbar toolbar;

    public ToolbarScrollListener(View scrollView, Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public void onScrollChanged() {
        int height = Math.max(1, toolbar.getHeight());
        int alpha = Math.min(255, scrollView.getScrollY() * 255 / height);
        toolbar.setBackgroundColor(alpha << 24);
    }
}
