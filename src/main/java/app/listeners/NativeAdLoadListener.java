package app.listeners;

import com.google.android.gms.ads.AdListener;

/** The anime screen's AdMob native ad loader's listener: nothing reacts to its events. */
public final class NativeAdLoadListener extends AdListener {
}
