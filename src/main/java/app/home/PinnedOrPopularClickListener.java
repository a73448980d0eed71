/*
 * Home fragment click listener that opens a category screen through ViewUtils.openCategory with
 * the fragment's remote config and data source, using "pinned" and the pinned title for
 * MODE_PINNED and "popularmovies" with the most_popular title for any other mode.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.ViewUtils;

import com.galvotix.R;

public final class PinnedOrPopularClickListener implements View.OnClickListener {
	public static final int MODE_PINNED = 0;

	public final int mode;
	public final HomeFragment2 owner;

	public PinnedOrPopularClickListener(final HomeFragment2 owner, final int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
		switch (this.mode) {
        	case MODE_PINNED: {
				final FragmentActivity requireActivity2 = this.owner.requireActivity();
				final String pinned = "pinned";
				final String string2 = this.owner.requireActivity().getString(R.string.pinned);
				ViewUtils.openCategory(requireActivity2, pinned, string2, this.owner.remoteConfig, this.owner.dataSource);
				return;
        	}
        	// Every non-zero mode, not only 1, opens most popular movies.
        	default: {
				final FragmentActivity requireActivity3 = this.owner.requireActivity();
				final String mostPopularMovies = "popularmovies";
				final String string3 = this.owner.requireActivity().getString(R.string.most_popular);
				ViewUtils.openCategory(requireActivity3, mostPopularMovies, string3, this.owner.remoteConfig, this.owner.dataSource);
            	return;
        	}
        }
	}
}
