/*
 * Counts down ten seconds in one-second ticks while an ad page shows in a dialog, then closes the
 * dialog and plays the stored Media. On the first tick it loads the ad page into the dialog's
 * WebView and sets the carousel adapter's adPageLoaded flag, so later ticks skip the load.
 * onFinish clears the flag again so that the next countdown loads the page anew. State is shared
 * with CarouselAdapter through the DialogFactory's holder.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import common.AppConfig;
import app.settings.UserSettings;

public final class AdSkipCountdown extends CountDownTimer {

    public final DialogFactory owner;

    public final Dialog dialog;
    public final Media media;

    public AdSkipCountdown(DialogFactory popupMenuAdHandler, Dialog dialog, Media media) {
        // 10000 ms in total with 1000 ms intervals gives about ten ticks before onFinish.
        super(10000, 1000);
        this.owner = popupMenuAdHandler;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        DialogFactory popupMenuAdHandler = this.owner;
        CarouselAdapter.DownloadAdapter showAds = popupMenuAdHandler.holder;
        Media media = this.media;

        showAds.startPlayback(media);
        CarouselAdapter carouselAdapter = showAds.outer;
        carouselAdapter.adPageLoaded = false;
        // The timer stored on the adapter is cancelled and its reference cleared, so it can't fire
        // later. A null reference means none was stored and nothing happens.
        CountDownTimer count = carouselAdapter.countDownTimer;
        if (count != null) {
            count.cancel();
            CarouselAdapter carouselAdapter1 = popupMenuAdHandler.holder.outer;

            carouselAdapter1.countDownTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long l) {


        DialogFactory popupMenuAdHandler = this.owner;
        // The ad page is loaded only once per countdown
        if (!popupMenuAdHandler.holder.outer.adPageLoaded) {
            WebView bannerAdView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            // A plain WebViewClient keeps navigation inside this WebView. Turning off multiple
            // windows and script-opened windows stops the page from opening new windows.
            bannerAdView.setWebViewClient(new WebViewClient());

            WebSettings webViewSettings = bannerAdView.getSettings();
            webViewSettings.setSupportMultipleWindows(false);
            webViewSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            UserSettings appPreferences = popupMenuAdHandler.holder.outer.settings;
            String bannerAdUrl = appPreferences.getSettings().getAdWebViewUrl();

            UserSettings userPreferences = popupMenuAdHandler.holder.outer.settings;

            // A null or empty configured URL falls back to the "webview" path under
            // AppConfig.BASE_URL.
            if (userPreferences.getSettings().getAdWebViewUrl() == null || userPreferences.getSettings().getAdWebViewUrl().isEmpty()) {
                bannerAdView.loadUrl(AppConfig.BASE_URL + "webview");
            } else {
                bannerAdView.loadUrl(bannerAdUrl);
            }

            popupMenuAdHandler.holder.outer.adPageLoaded = true;
        }
    }
}
