/*
 * Supplies an AdsLoader by switching on kind. Only kind 5 is handled: it casts target to
 * PlayerActivityBase and returns the loader that activity creates.
 */
package com.google.android.exoplayer2.audio;

import app.playback.PlayerActivityBase;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;

/** Ads loader provider: kind 5 gives the player screen's IMA loader. */
public final class PlayerAdsLoaderProvider implements AdsLoader.Provider {

    public final Object target;
    public final int kind;

    public PlayerAdsLoaderProvider(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public AdsLoader getAdsLoader(MediaItem.AdsConfiguration adsConfiguration) {
        // With kind 5, target must be a PlayerActivityBase or the cast throws ClassCastException.
        // Every other kind returns null.
        switch (kind) {
            case 5:
                return ((PlayerActivityBase) target).createAdsLoader();
            default:
                return null;
        }
    }
}
