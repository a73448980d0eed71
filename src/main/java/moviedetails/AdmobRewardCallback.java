/*
 * Clears the activity's cached rewarded ad when it fails to show or is dismissed.
 * RewardedAdClickListener's null check then reports no ad ready until another is loaded, and a
 * dismissal starts that load at once. RewardedAdClickListener sets this callback on the ad just
 * before showing it.
 */
package moviedetails;

import androidx.annotation.NonNull;

import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobRewardCallback extends FullScreenContentCallback {

    /**
     * Activity whose rewarded ad this callback follows.
     */

    public final MovieDetailsActivity activity;

    public AdmobRewardCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload follows a failure, so the field stays null and later clicks get the not-ready
        // toast.
        this.activity.rewardedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.rewardedAd = null;
        this.activity.loadRewardedAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
