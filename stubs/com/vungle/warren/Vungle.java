// Stand-in for the Vungle SDK's entry point (com.vungle.warren.Vungle), written from the app's
// callers. No network: playing a placement runs the ad to its end on the main thread.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    private Vungle() {
    }

    public static void playAd(String placementId, AdConfig config, h0_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                callback.a(new VungleException("No placement"), placementId);
                return;
            }
            callback.g(placementId, true, false);
        });
    }
}
