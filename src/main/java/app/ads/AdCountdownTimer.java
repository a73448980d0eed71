/*
 * Runs a ten-second countdown while a pre-roll dialog is open, loading an ad page into the
 * dialog's WebView on the first tick and starting the episode when time runs out. The
 * webViewLoaded flag and the pending webViewTask timer live on the outer adapter reached through
 * holder, so anything else using that adapter shares them. onTick loads only while the flag is
 * false and then sets it, so later ticks do nothing. onFinish clears the flag and cancels any
 * stored timer.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import common.AppConfig;
import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;

public final class AdCountdownTimer extends CountDownTimer {
    public final EpisodeRowAdapter.EpisodeUpdateCallback holder;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final int position;

    public AdCountdownTimer(EpisodeRowAdapter.EpisodeUpdateCallback episodeUpdateCallback, Dialog dialog2, LatestEpisodes episode, int position) {
        // 10000 ms in total with a 1000 ms interval, so onTick fires about once a second before
        // onFinish.
        super(10000, 1000);
        this.holder = episodeUpdateCallback;
        this.dialog = dialog2;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.holder.startEpisode(this.episode);
        // Resetting the flag lets the next countdown load the page again.
        this.holder.outer.webViewLoaded = false;
        CountDownTimer countDownTimer = this.holder.outer.webViewTask;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.holder.outer.webViewTask = null;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "SetTextI18n"})
    @Override
    public void onTick(long millisUntilFinished) {
        if (!this.holder.outer.webViewLoaded) {
            WebView wv_beforeVideoAds = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            wv_beforeVideoAds.getSettings().setJavaScriptEnabled(true);
            wv_beforeVideoAds.setWebViewClient(new WebViewClient());
            WebSettings webSettings = wv_beforeVideoAds.getSettings();
            webSettings.setSupportMultipleWindows(false);


            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to AppConfig.BASE_URL plus "webview". Any
            // other value is loaded as given.
            if (this.holder.outer.userSettings.getSettings().getAdWebViewUrl() == null || this.holder.outer.userSettings.getSettings().getAdWebViewUrl().isEmpty()) {
                wv_beforeVideoAds.loadUrl(AppConfig.BASE_URL + "webview");
            }
            else {
                wv_beforeVideoAds.loadUrl(this.holder.outer.userSettings.getSettings().getAdWebViewUrl());
            }
            this.holder.outer.webViewLoaded = true;
        }
    }
}
