// Stand-in for the Appodeal SDK's entry point (com.appodeal.ads.Appodeal), written from the app's
// callers. No network: initializing ad types caches one ad of each, and showing a cached type runs
// it (shown, reward for rewarded video, closed). Callbacks come on the main thread.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.ArrayList;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static int initializedTypes;
    private static int loadedTypes;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    /** The view that shows banners (BANNER_VIEW). */
    public static int bannerViewId;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        initializedTypes |= adTypes;
        MAIN.post(() -> {
            if (callback != null) {
                // The error list is always empty here, whereas the real SDK lists the errors met
                // while initializing.
                callback.onInitializationFinished(new ArrayList<>());
            }
            cache(adTypes);
        });
    }

    private static void cache(int adTypes) {
        loadedTypes |= adTypes;
        if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
            interstitialCallbacks.onInterstitialLoaded(false);
        }
        if ((adTypes & REWARDED_VIDEO) == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
            rewardedVideoCallbacks.onRewardedVideoLoaded(false);
        }
    }

    public static void setBannerViewId(int id) {
        bannerViewId = id;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static boolean isLoaded(int adTypes) {
        return (loadedTypes & adTypes) == adTypes;
    }

    public static boolean show(Activity activity, int adTypes) {
        boolean loaded = isLoaded(adTypes);
        MAIN.post(() -> {
            if (adTypes == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                if (!loaded) {
                    callbacks.onRewardedVideoShowFailed();
                    return;
                }
                callbacks.onRewardedVideoShown();
                // The reward is fixed at 1 "reward" here; the real SDK reports the amount and
                // currency set up for the app's rewarded placement.
                callbacks.onRewardedVideoFinished(1, "reward");
                callbacks.onRewardedVideoClosed(true);
            } else if (adTypes == INTERSTITIAL && interstitialCallbacks != null) {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                if (!loaded) {
                    callbacks.onInterstitialShowFailed();
                    return;
                }
                callbacks.onInterstitialShown();
                callbacks.onInterstitialClosed();
            }
            if (loaded) {
                cache(adTypes);
            }
        });
        return loaded;
    }

    public static void destroy(int adTypes) {
        loadedTypes &= ~adTypes;
    }
}
