/*
 * Observer for the home fragment with two modes. Mode 0 receives the watch-history list, gives a
 * reversed copy to the HomeController, and either hides the history section or shows it under a
 * title built from the current name. Any other mode receives a SubscriptionStatus and, when it
 * reads "expired", asks the login view model to refresh the session and observes the session info
 * on the activity.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;

import subscription.SubscriptionStatus;
import controllers.HomeController;

import com.galvotix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ListOrStatusObserver implements Observer {
	public final int mode;
	public final HomeFragment2 owner;

	public ListOrStatusObserver(final HomeFragment2 owner, final int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onChanged(final Object o) {
		switch (this.mode) {
			case 0: {
				final List list = new ArrayList((List) o);
				final HomeFragment2 owner = this.owner;
				// A copy is reversed, so a list delivered again (to a new view) is shown in the same order.
				Collections.reverse(list);
				final HomeController homeController = owner.homeController;
				homeController.items = list;
				homeController.notifyDataSetChanged();
				owner.binding.rvEpisodes.setAdapter(homeController);
				if (list.isEmpty()) {
					owner.binding.historySection.setVisibility(View.GONE);
					owner.binding.continueTitle.setText(owner.getString(R.string.continue_watching));
				}
				else {
					// The "main_account" preference, default false, picks the name: the active
					// profile's when false, the account's own when true.
					final Boolean true_OR_false = (Boolean) owner.userPrefs.getBoolean("main_account", false);
					String s2;
					if (Boolean.FALSE.equals(true_OR_false)) {
						// Without a profile (not signed in) there is no name, which selects the plain title.
						s2 = owner.accountProvider.getActiveProfile() != null ? owner.accountProvider.getActiveProfile().getName() : null;
					}
					else {
						s2 = owner.accountProvider.getAccount().getName();
					}
					String name;
					if ((name = s2) == null) {
						name = "";
					}
					String prefix;
					if (name.isEmpty()) {
						prefix = owner.getString(R.string.continue_watching);
					}
					else {
						prefix = owner.getString(R.string.continue_watching_profile);
					}
					// Example: name "Sam" gives the continue_watching_profile text, a space and
					// "Sam"; a null or empty name gives the continue_watching text followed by one
					// space.
					final String text = prefix + " " + name;
					owner.binding.continueTitle.setText(text);
					owner.binding.historySection.setVisibility(View.VISIBLE);
				}
				return;
        	}

        	default: {
				final SubscriptionStatus status = (SubscriptionStatus) o;
				final HomeFragment2 owner2 = this.owner;
				// Objects.equals accepts a null status string, which is treated as not expired.
				if (Objects.equals(status.getStatus(), "expired")) {
					owner2.loginViewModel.refreshSession();
					owner2.loginViewModel.sessionInfo.observe(owner2.requireActivity(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2(owner2, 4));
				}
        	}
        }
	}
}
