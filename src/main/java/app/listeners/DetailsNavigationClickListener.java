/*
 * One click listener serves three screens, and the int type given at construction decides how
 * target and item are cast and what a click does. Type 0 plays an anime trailer, unless the
 * Wi-Fi-only preference is on and the device is on mobile data; in that case it shows a warning
 * instead. Type 1 opens the cast-member details screen with the Cast as an extra. Type 2, or any
 * other value, opens the series details screen with the Media as an extra.
 */
package app.listeners;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.credits.Cast;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.casts.CastDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import app.cast.ui.CastAdapter;
import app.ads.SerieDetailsOwner;
import app.helpers.NetworkChecker;
import utils.LoginPrompt;
import app.util.ViewUtils;

public final class DetailsNavigationClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Declared as Object so one class can serve every screen. Its runtime class must match type,
     * or the casts in onClick throw ClassCastException.
     */
    public final Object target;
    public final Parcelable item;

    public DetailsNavigationClickListener(Object target, Parcelable item, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                Media media = (Media) this.item;
                String previewUrl = media.getPreviewUrl();
                String title = media.getTitle();
                String backdrop = media.getBackdrop();
                String link = media.getLink();
                // The "wifi_check" preference defaults to false, so when it is unset the trailer
                // starts on any connection type.
                if (animeDetailsActivity.sharedPreferences.getBoolean("wifi_check", false) && NetworkChecker.isMobileConnection(animeDetailsActivity)) {
                    LoginPrompt.showWifiWarning(animeDetailsActivity);
                    return;
                }
                // Only reached when the Wi-Fi check passes. The media's preview URL, title,
                // backdrop and link are passed on together with the activity's settings manager.
                ViewUtils.startTrailer(animeDetailsActivity, previewUrl, title, backdrop, animeDetailsActivity.settingsManager, link);
                return;
            }
            case 1: {
                CastAdapter castAdapter = (CastAdapter) this.target;
                Intent intent = new Intent(castAdapter.context, CastDetailsActivity.class);
                intent.putExtra("cast", (Cast) this.item);
                castAdapter.context.startActivity(intent);
                return;
            }
        }
        // Reached for every type other than 0 and 1, because both of those cases return first.
        SerieDetailsOwner relatedMediaAdapter = (SerieDetailsOwner) this.target;
        Intent intent = new Intent(relatedMediaAdapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", (Media) this.item);
        relatedMediaAdapter.context.startActivity(intent);
    }

}
