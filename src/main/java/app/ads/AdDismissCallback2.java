package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops the adapter's held ad once it has been used. A full-screen ad can only be shown once.
 */
public final class AdDismissCallback2 extends FullScreenContentCallback {
    public final CarouselAdapter.DownloadAdapter owner;

    public AdDismissCallback2(CarouselAdapter.DownloadAdapter downloadAdapter) {
        this.owner = downloadAdapter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before the next one loads.
        this.owner.outer.admobRewardedAd = null;
        this.owner.reload();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // On a show failure the ad is dropped, but no reload follows.
        this.owner.outer.admobRewardedAd = null;
    }
}
