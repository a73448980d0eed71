package adapters;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;

import app.player2.EpisodeAdapter;

/**
 * The web-view ad before a history entry's download: shows the settings' ad page for 10 seconds,
 * then closes the dialog and starts the download.
 */
public final class EpisodeWebviewTimer extends CountDownTimer {
    public final Dialog dialog;
    public final History history;
    public final EpisodeAdapter.HistoryHolder holder;

    public EpisodeWebviewTimer(Dialog dialog, History history, EpisodeAdapter.HistoryHolder holder) {
        super(10000, 1000);
        this.dialog = dialog;
        this.history = history;
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The page loads on the first tick only.
        WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
        if (webView.getUrl() == null) {
            webView.loadUrl(holder.adapter.settingsManager.getSettings().getAdWebViewUrl());
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.startDownload(history);
        holder.adapter.countDownTimer = null;
    }
}
