// Stand-in for the Bidon Meta adapter's banner listener, which no registry serves: only the members this app calls.
// The adapter reports these events to Bidon's own auction, which a stand-in has none of, so they do nothing.
package org.bidon.meta.impl;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class c_2 implements AdListener {
    public c_2(b_2 banner, a_2 params) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
