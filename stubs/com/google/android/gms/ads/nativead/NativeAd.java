// Stand-in for Google Mobile Ads' native ad (com.google.android.gms.ads.nativead.NativeAd),
// written from the app's callers: a loaded ad that can be destroyed, and the listener told of it.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
