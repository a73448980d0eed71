// Stand-in for the IronSource SDK's entry point (com.ironsource.mediationsdk.IronSource), written
// from the app's callers. No network: once initialized, loading makes an ad ready and showing a
// ready ad runs it (opened, reward for rewarded video, closed). Callbacks come on the main thread.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL, REWARDED_VIDEO }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String appKey;
    private static boolean rewardedVideoReady;
    private static boolean interstitialReady;
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    /**
     * Only stores the key, ignoring the context and ad units; the real SDK initializes over the
     * network.
     */
    public static void init(Context context, String key, AD_UNIT... adUnits) {
        appKey = key;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            if (interstitialListener == null) {
                return;
            }
            if (appKey == null) {
                interstitialListener.onAdLoadFailed(new IronSourceError(1, "Init not called"));
            } else {
                // Ready at once; the real SDK fetches an ad first.
                interstitialReady = true;
                interstitialListener.onAdReady(new AdInfo(AD_UNIT.INTERSTITIAL.name()));
            }
        });
    }

    public static void showInterstitial(String placementName) {
        MAIN.post(() -> {
            if (interstitialListener == null) {
                return;
            }
            AdInfo adInfo = new AdInfo(AD_UNIT.INTERSTITIAL.name());
            if (!interstitialReady) {
                interstitialListener.onAdShowFailed(new IronSourceError(2, "No ads to show"), adInfo);
                return;
            }
            interstitialReady = false;
            // Opened, shown and closed fire back to back; the real SDK closes only when the user
            // dismisses the ad.
            interstitialListener.onAdOpened(adInfo);
            interstitialListener.onAdShowSucceeded(adInfo);
            interstitialListener.onAdClosed(adInfo);
        });
    }

    public static void loadRewardedVideo() {
        MAIN.post(() -> {
            rewardedVideoReady = appKey != null;
            if (rewardedVideoListener == null) {
                return;
            }
            if (rewardedVideoReady) {
                rewardedVideoListener.onAdAvailable(new AdInfo(AD_UNIT.REWARDED_VIDEO.name()));
            } else {
                rewardedVideoListener.onAdUnavailable();
            }
        });
    }

    public static void showRewardedVideo() {
        showRewardedVideo("DefaultRewardedVideo");
    }

    public static void showRewardedVideo(String placementName) {
        MAIN.post(() -> {
            if (rewardedVideoListener == null) {
                return;
            }
            AdInfo adInfo = new AdInfo(AD_UNIT.REWARDED_VIDEO.name());
            if (!rewardedVideoReady) {
                rewardedVideoListener.onAdShowFailed(new IronSourceError(2, "No ads to show"), adInfo);
                return;
            }
            rewardedVideoReady = false;
            rewardedVideoListener.onAdOpened(adInfo);
            // Always a reward of 1 named "reward"; the real SDK takes it from the placement's
            // settings.
            rewardedVideoListener.onAdRewarded(new Placement(placementName, "reward", 1), adInfo);
            rewardedVideoListener.onAdClosed(adInfo);
        });
    }
}
