package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.settings.UserSettings;
import app.util.ViewUtils;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.initializing.ApdInitializationCallback;

import databinding.ActivityStreamingDetailBinding;

import java.util.Locale;

/** View helpers of the live tab, the profile rows and the actor screen. */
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

    /**
     * Loads the screen's banner ad into its banner container: Appodeal's, when Appodeal is the
     * settings' ad network. The screen hands no ad views or listener of its own (null).
     */
    public static void loadBanners(UserSettings settings, Activity activity, View adView, View maxAdView, View bannerView,
                                   ActivityStreamingDetailBinding binding, Object listener) {
        if ("Appodeal".equals(settings.getSettings().getAdNetwork())) {
            Appodeal.setBannerViewId(binding.bannerContainer.getId());
            Appodeal.initialize(activity, settings.getSettings().getAppodealAppKey(), Appodeal.BANNER_VIEW);
            Appodeal.show(activity, Appodeal.BANNER_VIEW);
        }
    }

    /** A count as a label shows it: 950, 1.5K, 2.3M. */
    public static String formatCount(Integer count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return String.format(Locale.ROOT, "%.1fK", count / 1000f);
        }
        return String.format(Locale.ROOT, "%.1fM", count / 1000000f);
    }

    /** A details screen's window: a transparent status bar over the screen's own background. */
    public static void applyWindowStyle(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        ViewUtils.loadImage(context, url, view);
    }
}
