/*
 * On click, pauses the player, reads the ad network name from the settings and compares it with
 * four string resources. The matching network loads an interstitial, and its listener receives the
 * row or adapter plus the media so it can go on with that title after the ad. The dialog closes
 * whichever branch runs. A name that matches none of the four shows no ad.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppLovinAdListener2;
import app.ads2.IronSourceInterstitialListener2;
import app.ads2.MediaListAdapter;
import app.ads2.UnityMediaLoadListener;
import app.ads2.ZenvovelDismissListener;
import app.settings.UserSettings;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.zenvovel.ads.interstitial.InterstitialAd;

/**
 * Kind 2: the watch-an-ad button of the unlock dialog of the player's in-list media
 * (MediaStreamObserver). The configured network's interstitial runs, and its listener plays the
 * title once the ad is over; the dialog closes at once.
 */
public final class c_2 implements View.OnClickListener {
    public final Object holder;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public c_2(Object holder, Media media, Dialog dialog, int kind) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // holder must be a MediaListAdapter.MediaViewHolder, and the adapter's context must be an
        // EasyPlexMainPlayer; otherwise the casts throw ClassCastException.
        MediaListAdapter.MediaViewHolder row = (MediaListAdapter.MediaViewHolder) holder;
        MediaListAdapter adapter = row.getOuter();
        UserSettings settings = adapter.prefs;
        String network = settings.getSettings().getAdNetwork();
        Context context = adapter.context;
        ((EasyPlexMainPlayer) context).pausePlayback();
        // The resource string is on the left of each equals, so a null network matches no branch
        // and only the dialog closes.
        if (context.getString(R.string.applovin).equals(network)) {
            // The adapter's single interstitialAd is reused, so each click swaps in a new listener
            // for this media before loading.
            adapter.interstitialAd.setListener(new AppLovinAdListener2(row, media));
            adapter.interstitialAd.loadAd();
        } else if (context.getString(R.string.ironsource).equals(network)) {
            // IronSource's interstitial listener is set globally, so each click replaces the
            // listener set by the previous one.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener2(adapter, media));
        } else if (context.getString(R.string.unityads).equals(network)) {
            UnityAds.load(settings.getSettings().getUnityInterstitialPlacementId(), new UnityMediaLoadListener(adapter, media));
        } else if (context.getString(R.string.zenvovel).equals(network)) {
            // A fresh ad is made on each click, gets a listener that holds a reference to it, and
            // is then loaded and shown on the player activity.
            InterstitialAd ad = new InterstitialAd(context, settings.getSettings().getZenvovelInterstitialId());
            ad.setListener(new ZenvovelDismissListener(row, media, ad));
            ad.load();
            ad.show((EasyPlexMainPlayer) context);
        }
        // Reached after every branch, including when nothing matched, so the unlock dialog never
        // stays open after this click.
        dialog.dismiss();
    }
}
