/*
 * Click listener with three modes on an untyped target. MODE_WEBSITE opens the remote-config
 * website in a VIEW intent from the home fragment, falling back to a string resource when the
 * setting is null or blank; MODE_LAUNCH sends the first-launch configuration screen on to
 * BaseActivity or LoginActivity and finishes it; any other mode sends a CANCEL result with an
 * empty intent through ActivityResultSender. The target's runtime type must match the mode, or its
 * cast throws ClassCastException.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galvotix.R;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.login.LoginActivity;
import com.galvotix.ui.splash.ConfiigurationFirstLaunch;

import browser.ActivityResultSender;

import results.ResultHandler;

public final class WebsiteOrLaunchClickListener implements View.OnClickListener {
	public static final int MODE_WEBSITE = 0;
	public static final int MODE_LAUNCH = 1;

	public final int mode;
	public final Object target;

	public WebsiteOrLaunchClickListener(final Object target, final int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(final View view) {
		switch (this.mode) {
        	case MODE_WEBSITE: {
				final HomeFragment2 fragment = (HomeFragment2) this.target;
				// Example: a website of "   " trims to empty, so the fallback resource is opened
				// instead.
				if (fragment.remoteConfig.getSettings().getWebsite() != null && !fragment.remoteConfig.getSettings().getWebsite().trim().isEmpty()) {
					final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.remoteConfig.getSettings().getWebsite()));
					fragment.startActivity(intent);
					return;
				}
				final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.yobex)));
				fragment.startActivity(intent2);
				return;
            }
        	case MODE_LAUNCH: {
				final ConfiigurationFirstLaunch configFirstLaunch = (ConfiigurationFirstLaunch) this.target;
				Intent intent4;
				// Launch mode 1 goes to BaseActivity. Any other value goes to LoginActivity.
				if (configFirstLaunch.settingsManager.getSettings().getLaunchMode() == 1) {
					final Intent intent3 = new Intent(configFirstLaunch, BaseActivity.class);
					intent4 = intent3;
				}
				else {
					final Intent intent5 = new Intent(configFirstLaunch, LoginActivity.class);
					intent4 = intent5;
				}
				configFirstLaunch.startActivity(intent4);
				// finish() after starting the next screen keeps the configuration screen out of
				// the back stack.
				configFirstLaunch.finish();
				return;
        	}
        	default:
				((ActivityResultSender) this.target).sendResult(new Intent(), ResultHandler.ResultCode.CANCEL);
		}
	}
}
