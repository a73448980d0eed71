/*
 * Runs a countdown while an ad dialog is open, then calls startPlayback for the media. The first
 * tick loads a WebView in the dialog. A webViewLoaded flag on the CarouselAdapter, reached through
 * the owner, stops later ticks from loading again. onFinish clears that flag, so the next
 * countdown loads the page again.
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

public final class AdCountdownTimer2 extends CountDownTimer {
    public final Dialog dialog;
    public final Media media;
    public final AdCountdownHolder owner;

    public AdCountdownTimer2(AdCountdownHolder owner, Dialog dialog, Media media) {
        // 10000 ms in total with 1000 ms intervals, so it ticks about once a second for ten
        // seconds.
        super(10000L, 1000L);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        // Load WebView in Ad Dialog
        AdCountdownHolder adCountdownHolder = this.owner;
        if (!adCountdownHolder.downloadAdapter.this$0.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A configured web view URL is used when it is non-null and non-empty; otherwise the
            // page webview under AppConfig.baseUrl is loaded.
            if (adCountdownHolder.downloadAdapter.this$0.settings.getConfig().getWebViewUrl() != null && !adCountdownHolder.downloadAdapter.this$0.settings.getConfig().getWebViewUrl().isEmpty()) {
                webView.loadUrl(adCountdownHolder.downloadAdapter.this$0.settings.getConfig().getWebViewUrl());
            } else {
                webView.loadUrl(AppConfig.baseUrl + "webview");
            }
            // Set after loading, so only a tick that finds the flag false loads a page.
            adCountdownHolder.downloadAdapter.this$0.webViewLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        // The dialog is dismissed before playback starts.
        this.dialog.dismiss();
        AdCountdownHolder adCountdownHolder = this.owner;
        CarouselAdapter.DownloadAdapter downloadAdapter = adCountdownHolder.downloadAdapter;
        int limit = CarouselAdapter.DownloadAdapter.limit;
        downloadAdapter.startPlayback(this.media);
        CarouselAdapter carouselAdapter = adCountdownHolder.downloadAdapter.this$0;
        carouselAdapter.webViewLoaded = false;
        // The timer held on the adapter is cancelled and then set to null.
        CountDownTimer countDownTimer = carouselAdapter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            adCountdownHolder.downloadAdapter.this$0.countDownTimer = null;
        }
    }
}
