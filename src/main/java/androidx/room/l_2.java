package androidx.room;

import android.content.Intent;
import android.net.Uri;

/** Aims a VIEW intent at one app. */
public final class l_2 {

    private l_2() {
    }

    public static void c(String link, Intent intent, String type, String packageName) {
        intent.setDataAndType(Uri.parse(link), type);
        intent.setPackage(packageName);
    }
}
