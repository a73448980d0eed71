/*
 * Shows genre search results on the StreamingFragment reached through GenreSelectedListener. A
 * non-null page list goes to the genres adapter and the empty state is hidden. Null shows the
 * empty state with a message that names the query.
 */
package com.galvotix.ui.streaming;

import android.view.View;
import androidx.lifecycle.Observer;

import androidx.paging.PagedList;

public final class SearchResultObserver implements Observer {
    public final GenreSelectedListener listener;
    public final String query;

    public SearchResultObserver(GenreSelectedListener listener, String str) {
        this.listener = listener;
        this.query = str;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PagedList actionChain = (PagedList) obj;
        StreamingFragment streamingFragment = this.listener.fragment;
        // An empty but non-null PagedList still takes this branch, so the adapter shows no rows
        // and the empty state stays hidden.
        if (actionChain != null) {
            // The adapter is attached to the recycler view again on each update, after the new
            // items are submitted.
            streamingFragment.genresAdapter.submitItems(actionChain);
            streamingFragment.binding.recyclerView.setAdapter(streamingFragment.genresAdapter);
            streamingFragment.binding.emptyImage.setVisibility(View.GONE);
            streamingFragment.binding.emptyView.setVisibility(View.GONE);
            streamingFragment.binding.emptyText.setVisibility(View.GONE);
            streamingFragment.binding.emptyView.setVisibility(View.GONE);
            streamingFragment.binding.emptyText.setVisibility(View.GONE);
            return;
        }
        streamingFragment.binding.emptyView.setVisibility(View.VISIBLE);
        streamingFragment.binding.emptyText.setVisibility(View.VISIBLE);
        // Example: a query of "drama" gives "No Results found for drama".
        streamingFragment.binding.emptyText.setText("No Results found for " + this.query);
        streamingFragment.binding.emptyImage.setVisibility(View.VISIBLE);
    }
}
