package moviedetails;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Fades the movie screen's toolbar in as it scrolls, with the title from 256 px on, as the anime screen's does. */
public final class HeaderScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public HeaderScrollListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int color = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            color &= (scrollY << 24) | 0xffffff;
            activity.binding.toolbar.setTitle("");
        } else {
            activity.binding.toolbar.setTitle(media.getTitle());
        }
        activity.binding.toolbar.setBackgroundColor(color);
    }
}
