package androidx.room;

import android.content.Intent;
import android.net.Uri;

/** Shrunk helper: points a view intent at a URI of a MIME type, for one app's package, which may read it. */
public final class ExternalPlayerIntents {
    private ExternalPlayerIntents() {
    }

    public static void c(String uri, Intent intent, String type, String packageName) {
        intent.setDataAndType(Uri.parse(uri), type);
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
