package app.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The featured slider's scroll listener: a slide the user scrolled to becomes the auto-scroll's
 * position, and the auto-scroll starts its delay again once the slider is at rest.
 */
public final class HomeScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment2 fragment;

    public HomeScrollListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                fragment.carouselPosition = position;
            }
            fragment.restartAutoScroll();
        }
    }
}
