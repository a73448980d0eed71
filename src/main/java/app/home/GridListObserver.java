/*
 * Receives paged lists from LiveData and lays them out as a RecyclerView grid, with the column
 * count and adapter chosen by the int passed in. Mode 0 uses 3 columns and the fragment's
 * contentRepository. Any other mode uses 2 columns and liveTvAdapter, and ignores null lists. Each
 * emission replaces the layout manager, the spacing decoration and the adapter, so the grid is
 * rebuilt for every new page list.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

/**
 * LiveData observer that sets up a grid RecyclerView with paged data.
 */
public final class GridListObserver implements Observer {

    private final int switchingField;
    private final HomeFragment2 fragment;
    private final RecyclerView recyclerView;

    public GridListObserver(HomeFragment2 fragment, RecyclerView recyclerView, int i) {
        this.switchingField = i;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object obj) {
        PagedList list = (PagedList) obj;
        switch (this.switchingField) {
            case 0:
                // 3-column grid with no spacing
                this.recyclerView.setLayoutManager(new GridLayoutManager(this.fragment.requireActivity(), 3));
                // The old spacing decoration is removed before a new one is added, so spacing does
                // not build up over repeated emissions.
                GridSpacingDecoration.removeFrom(this.recyclerView);
                this.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils.getSpacing(this.fragment.requireActivity(), 0)));
                // Mode 0 has no null check, so a null list goes straight to submitList.
                this.fragment.contentRepository.submitList(list);
                // The list is submitted before the adapter is attached, so the adapter already
                // holds the new pages when the RecyclerView binds.
                this.recyclerView.setAdapter(this.fragment.contentRepository);
                return;

            default:
                // 2-column grid
                if (list != null) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this.fragment.requireActivity(), 2);
                    this.recyclerView.setLayoutManager(gridLayoutManager);
                    GridSpacingDecoration.removeFrom(this.recyclerView);
                    this.recyclerView.addItemDecoration(new GridSpacingDecoration(2, ViewUtils.getSpacing(this.fragment.requireActivity(), 2)));
                    this.fragment.liveTvAdapter.submitList(list);
                    this.recyclerView.setAdapter(this.fragment.liveTvAdapter);
                }
                return;
        }
    }
}
