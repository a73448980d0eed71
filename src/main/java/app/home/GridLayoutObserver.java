/*
 * Observer that shows each non-null PagedList it receives in a three-column grid, installing a
 * GridLayoutManager and spacing decoration, submitting the list to the CastAdapter and then
 * attaching that adapter to the recycler.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.ui.CastAdapter;
import androidx.paging.PagedList;
import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

public final class GridLayoutObserver implements Observer {
    public final HomeFragment2 fragment;
    public final RecyclerView recycler;
    public final CastAdapter adapter;

    public GridLayoutObserver(final HomeFragment2 fragment, final RecyclerView recycler, final CastAdapter adapter) {
        this.fragment = fragment;
        this.recycler = recycler;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(final Object o) {
        final PagedList actionChain = (PagedList) o;
        // A null emission leaves the recycler untouched; the layout manager and a decoration are
        // set on each non-null emission.
        if (actionChain != null) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.fragment.requireActivity(), 3);
            this.recycler.setLayoutManager(gridLayoutManager);
            final int spanCount = 3;
            final int spacing = ViewUtils.dpToPx(this.fragment.requireActivity(), 0);
            this.recycler.addItemDecoration(new GridSpacingDecoration(spanCount, spacing));
            this.adapter.submitList(actionChain);
            this.recycler.setAdapter(this.adapter);
        }
    }
}
