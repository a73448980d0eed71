package app.playback.listeners;

import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Bölüm detay ekranındaki tam ekran reklamın yaşam döngüsü geri çağrıları.
 *
 * Reklam kapatıldığında veya gösterilemediğinde reklam referansı temizlenir;
 * kapatıldığında aktivite akışına devam eder.
 */
public final class EpisodeFullScreenAdCallback extends FullScreenContentCallback {
    private final EpisodeDetailsActivity activity;

    public EpisodeFullScreenAdCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The used ad reference is cleared before continuing, so the activity never tries to show
        // the same full-screen ad twice.
        EpisodeDetailsActivity current = activity;
        current.fullScreenAd = null;
        current.continueAfterFullScreenAd();
    }

    /**
     * A failed show clears the reference but does not continue the flow.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.fullScreenAd = null;
    }
}
