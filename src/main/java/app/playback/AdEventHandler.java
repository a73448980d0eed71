package app.playback;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdEvent;

/** Logs the IMA ad events of the player's VAST ads. */
public final class AdEventHandler implements AdEvent.AdEventListener {

    public final PlayerActivityBase activity;

    public AdEventHandler(PlayerActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        Log.d("EasyPlexPlayerActivity", "Ad event: " + adEvent.getType());
    }
}
