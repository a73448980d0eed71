/*
 * Lays each non-null paged list into a 2-column grid backed by the fragment's liveTvAdapter, and
 * rebuilds the layout manager, spacing decoration and adapter on every emission. Null emissions
 * are ignored. The steps match the non-zero mode of GridListObserver.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

/**
 * LiveData observer that sets up a 2-column grid RecyclerView with paged data.
 */
public final class GridObserver implements Observer {

    private final HomeFragment2 fragment;
    private final RecyclerView recyclerView;

    public GridObserver(HomeFragment2 fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        PagedList list = (PagedList) obj;
        if (list != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.fragment.requireActivity(), 2);
            this.recyclerView.setLayoutManager(gridLayoutManager);
            // The previous decoration is removed first so that repeated emissions do not stack
            // spacing.
            GridSpacingDecoration.removeFrom(this.recyclerView);
            this.recyclerView.addItemDecoration(new GridSpacingDecoration(2, ViewUtils.getSpacing(this.fragment.requireActivity(), 2)));
            this.fragment.liveTvAdapter.submitList(list);
            this.recyclerView.setAdapter(this.fragment.liveTvAdapter);
        }
    }
}
