package com.applovin.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.functions.Action;

/**
 * Shrunk helper: opens a URI, such as an app's store page, with the given intent; an instance is
 * the empty completion callback of a Completable.
 */
public final class StorePageOpener implements Action {
    public StorePageOpener() {
    }

    @Override
    public void run() {
    }

    public static void e(String uri, Intent intent, Context context, Intent launched) {
        intent.setData(Uri.parse(uri));
        context.startActivity(launched);
    }
}
