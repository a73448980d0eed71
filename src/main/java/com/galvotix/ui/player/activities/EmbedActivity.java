/*
 * Shows the page named by the intent's "link" extra in a full-screen web view, with scripts and
 * DOM storage on and media allowed to start without a tap, and destroys that view when the
 * activity is destroyed.
 */
package com.galvotix.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ViewUtils;

import com.galvotix.R;

/** Plays an embedded link (the "link" extra): the host's embed page, in a full-screen web view. */
public class EmbedActivity extends AppCompatActivity {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_embed);
        ViewUtils.hideSystemUi(this, true, 0);
        webView = findViewById(R.id.embed_webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A WebViewClient is set so that pages the view navigates to open inside it, not in
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
