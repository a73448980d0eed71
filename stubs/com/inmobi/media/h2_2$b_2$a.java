// Stand-in for an InMobi SDK internal that prepares an ad's web view, which no registry serves: only the
// members this app calls. The stand-in has no ad content to prepare, so it leaves the view as it is.
package com.inmobi.media;

import android.webkit.WebView;

public final class h2_2$b_2$a {

    public static void a(WebView webView) {
    }
}
