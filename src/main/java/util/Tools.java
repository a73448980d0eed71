package util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.util.ViewUtils;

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

    public static void loadImage(Context context, String url, ImageView view) {
        ViewUtils.loadImage(context, url, view);
    }
}
