package app.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import common.AppConfig;

/** Helpers that the app's screens and clients share. */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static String getBaseUrl() {
        return AppConfig.BASE_URL;
    }

    /** Loads the image at url into view. */
    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** Makes a media card reachable with the D-pad (TV layout) or not. */
    public static void applyCardLayout(Context context, CardView cardView, boolean dpadLayout) {
        cardView.setFocusable(dpadLayout);
        cardView.setFocusableInTouchMode(dpadLayout);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
