package app.ads2;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.model.MediaSource2;

/**
 * AppLovin MAX listener. onAdHidden plays the episode at the stored position after the
 * interstitial closes; a load or display failure plays it only when playOnFailure is set.
 */
public final class MaxAdCallback implements MaxAdListener {
    public final Context context;
    public final int position;
    public final MediaSource2 media;
    public final StreamListAdapter.StreamViewHolder callback;
    /** Set by StreamListAdapter's showAdThenPlay: its stream starts even when the ad fails. */
    public boolean playOnFailure;

    public MaxAdCallback(int position, Context context, MediaSource2 media, StreamListAdapter.StreamViewHolder callback) {
        this.callback = callback;
        this.media = media;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        onAdLoadFailed(null, maxError);
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        StreamListAdapter.StreamViewHolder handler = callback;
        int index = position;
        Context binder = context;
        handler.startStream(media, index, binder);
        MaxInterstitialAd interstitialAd = handler.outer.maxInterstitialAd;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        if (playOnFailure) {
            callback.startStream(media, position, context);
        }
    }
}
