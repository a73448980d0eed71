/*
 * Home fragment click listener where mode 0 opens the profiles screen when the remote profiles
 * flag is 1 and the profile editor otherwise, and any other mode signs out, starts the splash
 * screen and finishes the current activity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.galvotix.ui.profile.EditProfileActivity;
import com.galvotix.ui.splash.SplashActivity;
import com.galvotix.ui.users.UserProfiles;

public final class ProfileOrLogoutClickListener implements View.OnClickListener {
	public final int mode;
	public final HomeFragment2 owner;

	public ProfileOrLogoutClickListener(final HomeFragment2 owner, final int mode) {
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public final void onClick(final View view) {
		switch (this.mode) {
			case 0:
				// Any flag value other than 1, including 0, leads to EditProfileActivity.
				if (this.owner.remoteConfig.getSettings().getProfilesFlag() == 1) {
					this.owner.requireActivity().startActivity(new Intent(this.owner.requireActivity(), UserProfiles.class));
					return;
				}
				this.owner.requireActivity().startActivity(new Intent(this.owner.requireActivity(), EditProfileActivity.class));
				return;
        	default: {
				final HomeFragment2 owner = this.owner;
				// The stored session and account go first, so the splash screen starts signed out.
				owner.authConfig.clear();
				owner.accountProvider.clear();
				final Intent intent = new Intent(owner.requireActivity(), SplashActivity.class);
				owner.startActivity(intent);
				// finish() runs after startActivity, so the splash is launched before this
				// activity goes away.
				this.owner.requireActivity().finish();
        	}
        }
	}
}
