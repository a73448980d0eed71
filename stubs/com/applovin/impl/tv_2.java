// Stand-in for an AppLovin SDK internal helper, which no registry serves: only the member this app
// calls, which opens a link.
package com.applovin.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class tv_2 {

    private tv_2() {
    }

    public static void e(String link, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(link));
        context.startActivity(started);
    }
}
