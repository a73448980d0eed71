/*
 * Holds the player, the home data and a source position until a Unity interstitial loads. On load
 * it asks ViewUtils.showUnityAd to show that placement, handing it a callback that switches the
 * player to the source at the saved position.
 */
package com.galvotix.ui.player.activities;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.util.ViewUtils;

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
        ViewUtils.showUnityAd(player, placementId, () -> player.switchSource(data, position));
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
