/*
 * Ad listener whose only override is the load-failure callback, which has an empty body, so every
 * other ad event keeps the AdListener default.
 */
package app.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdLoadFailureListener extends AdListener {
	@Override
	public final void onAdFailedToLoad(@NotNull LoadAdError adError) {
		// Load failures are ignored.
	}
}
