package com.galvotix.ui.player.activities;

import app.data.HomeData;

/** The player's Vungle interstitial choice: the source it would play after the ad (nothing plays the ad). */
public final class VungleInterstitialCallback {
    public final EasyPlexMainPlayer player;
    public final HomeData data;
    public final int position;

    public VungleInterstitialCallback(EasyPlexMainPlayer player, HomeData data, int position) {
        this.player = player;
        this.data = data;
        this.position = position;
    }
}
