package util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.settings.UserSettings;
import app.util.ViewUtils;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Locale;

/** View helpers of the live tab and the profile rows. */
public final class Tools {

    private Tools() {
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static int dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    /** Starts the SDK that a screen's rewarded ads come from: Appodeal, under its app key. */
    public static void initAds(UserSettings settings, Activity activity, ApdInitializationCallback callback) {
        if ("Appodeal".equals(settings.getSettings().getRewardedNetwork())) {
            Appodeal.initialize(activity, settings.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, callback);
        }
    }

    public static void loadImage(Context context, String url, ImageView view) {
        ViewUtils.loadImage(context, url, view);
    }
}
