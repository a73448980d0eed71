// Stand-in for ExoPlayer's IMA extension loader (com.google.android.exoplayer2.ext.ima), whose
// IMA SDK no registry here serves; written from the app's callers. It requests no ads: each
// started ad source is told there are no ad groups, so the content plays on its own.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/**
 * The player, content types, stop and prepare callbacks are all ignored here, and start reports at
 * once without checking that a player was set, whereas the real loader needs one and acts on these
 * calls.
 */
public final class ImaAdsLoader implements AdsLoader {

    public static final class Builder {
        private final Context context;
        private AdEvent.AdEventListener adEventListener;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            this.adEventListener = adEventListener;
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(context, adEventListener);
        }
    }

    public final Context context;
    public final AdEvent.AdEventListener adEventListener;

    private ImaAdsLoader(Context context, AdEvent.AdEventListener adEventListener) {
        this.context = context;
        this.adEventListener = adEventListener;
    }

    @Override
    public void setPlayer(Player player) {
    }

    @Override
    public void release() {
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
                      AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
                                   IOException exception) {
    }
}
