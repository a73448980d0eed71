// Stand-in for Google Mobile Ads' ad listener (com.google.android.gms.ads.AdListener): each event
// does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdClosed() {
    }
}
