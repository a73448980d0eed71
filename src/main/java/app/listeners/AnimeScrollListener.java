/*
 * Fades the toolbar background in over the first 256 pixels of scroll, and shows the media name as
 * the toolbar title once that threshold is reached.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;

/**
 * OnScrollChangedListener para AnimeDetailsActivity que atualiza a opacidade
 * da toolbar conforme o scroll.
 */
public final class AnimeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public AnimeScrollListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        AnimeDetailsActivity activity = this.activity;
        int scrollY = activity.binding.scrollView.getScrollY();
        int parseColor = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Below 256, scrollY masks the color's alpha byte. At scrollY 0 the alpha is 0, so the
            // bar is transparent. At scrollY 100 (0x64) the alpha is 0xE6 & 0x64 = 0x64. From 256
            // up, the full 0xE6 alpha is kept.
            parseColor &= (scrollY << 24) | 0xffffff;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            String name = media.getName();
            activity.binding.toolbarTitle.setText(name);
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(parseColor);
    }
}
