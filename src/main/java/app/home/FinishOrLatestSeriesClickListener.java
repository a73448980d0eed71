/*
 * Home fragment click listener where MODE_FINISH closes this activity and the ones below it
 * sharing its task affinity via finishAffinity, and any other mode opens the "latestseries"
 * category, titled with the latest_series string, using the fragment's remote config and data
 * source.
 */
package app.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util.ViewUtils;

import com.galvotix.R;

public final class FinishOrLatestSeriesClickListener implements View.OnClickListener {
	public static final int MODE_FINISH = 0;

	public final int mode;
	public final HomeFragment2 owner;

	public FinishOrLatestSeriesClickListener(final HomeFragment2 owner, final int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
		switch (this.mode) {
        	case MODE_FINISH:
				this.owner.requireActivity().finishAffinity();
				return;
        	default:
				final FragmentActivity requireActivity = this.owner.requireActivity();
				final String mostPopularSeries = "latestseries";
				final String string = this.owner.requireActivity().getString(R.string.latest_series);
				ViewUtils.openCategory(requireActivity, mostPopularSeries, string, this.owner.remoteConfig, this.owner.dataSource);
        }
	}
}
