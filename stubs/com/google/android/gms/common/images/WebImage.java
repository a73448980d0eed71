// Stand-in for Google Play services' WebImage (com.google.android.gms.common.images.WebImage), which no registry serves.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
