package com.applovin.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Shrunk helper: opens a URI, such as an app's store page, with the given intent. */
public final class tv_2 {
    private tv_2() {
    }

    public static void e(String uri, Intent intent, Context context, Intent launched) {
        intent.setData(Uri.parse(uri));
        context.startActivity(launched);
    }
}
