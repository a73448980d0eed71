// Stand-in for Google Mobile Ads' full-screen callback
// (com.google.android.gms.ads.FullScreenContentCallback): each event does nothing unless
// overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
