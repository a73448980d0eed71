/*
 * Applies a loaded genre list to a StreamingFragment. A non-empty list shows the results list,
 * fills the genre spinner and attaches the genre selection listener. An empty list replaces the
 * loading view with the empty view.
 */
package com.galvotix.ui.streaming;

import android.view.View;
import androidx.lifecycle.Observer;

import com.galvotix.data.model.genres.GenresByID;

public final class GenresObserver implements Observer {
    public final StreamingFragment fragment;

    public GenresObserver(StreamingFragment streamingFragment) {
        this.fragment = streamingFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        GenresByID genresByID = (GenresByID) obj;
        StreamingFragment streamingFragment = this.fragment;
        if (!genresByID.getGenres().isEmpty()) {
            streamingFragment.binding.recyclerView.setVisibility(View.VISIBLE);
            streamingFragment.binding.genresSpinner.setItem(genresByID.getGenres());
            // The first genre is preselected, and GenreSelectedListener is attached only after
            // that, so later picks go through it.
            streamingFragment.binding.genresSpinner.setSelection(0);
            streamingFragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectedListener(streamingFragment));
            return;
        }
        // Empty case: the spinner is left unfilled and no selection listener is attached.
        streamingFragment.binding.emptyView.setVisibility(View.VISIBLE);
        streamingFragment.binding.loadingView.setVisibility(View.GONE);
    }
}
