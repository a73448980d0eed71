package app.home;

import com.google.android.gms.ads.AdListener;

/** The home screen's AdMob native ad: its load events need no handling. */
public final class AdmobNativeAdListener extends AdListener {
}
