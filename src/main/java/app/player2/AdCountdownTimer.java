/*
 * Runs a ten-second countdown while an ad dialog is on screen. On a tick, it loads the configured
 * ad page into the dialog's WebView, once per countdown. When the countdown ends, it closes the
 * dialog and resumes playback for the stored history entry. It shares the fragment's
 * adWebViewLoaded flag and adTimer field with the handler and resets both at the end.
 */
package app.player2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer {
    private final PlayerFragment.HistoryActionHandler owner;
    private final Dialog dialog;
    private final History history;

    public AdCountdownTimer(Dialog dialog, History history, PlayerFragment.HistoryActionHandler owner) {
        // The countdown lasts 10,000 ms with a 1,000 ms interval, so onTick fires about ten times
        // before onFinish.
        super(10 * 1000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        owner.continueAfterAd(history);
        // Clearing the flag lets the next countdown load the ad page again.
        owner.fragment.adWebViewLoaded = false;

        if (owner.fragment.adTimer != null) {
            owner.fragment.adTimer.cancel();
            owner.fragment.adTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long l) {
        // The flag limits the WebView setup and load to a single time; without it every tick would
        // reload the page.
        if (!owner.fragment.adWebViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            webView.loadUrl(owner.fragment.userSettings.getSettings().getAdWebViewUrl());
            owner.fragment.adWebViewLoaded = true;
        }
    }
}
