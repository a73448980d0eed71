package com.galvotix.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.data.HomeData;

/** The player's Unity interstitial: once loaded it shows, and when it completes the source at position plays. */
public final class PlayerUnityLoadCallback implements IUnityAdsLoadListener {
    public final EasyPlexMainPlayer player;
    public final HomeData data;
    public final int position;

    public PlayerUnityLoadCallback(EasyPlexMainPlayer player, HomeData data, int position) {
        this.player = player;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(player, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                player.switchSource(data, position);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
