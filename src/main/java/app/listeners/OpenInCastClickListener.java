/*
 * Builds a VIEW intent that sends the chosen stream URL to an external web-video casting app. The
 * intent carries the history's title and poster and an HTTP header bundle with Referer and
 * User-Agent entries. It is started from the AnimeDetailsActivity reached through the
 * AnimeStreamCallback. If no app can handle it, the same package's store page is opened instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.animes.AnimeStreamCallback;

import java.util.ArrayList;

import app.util.NaturalOrderString;

public final class OpenInCastClickListener implements View.OnClickListener {
public final History history;
public final AnimeStreamCallback playlist;
public final int index;
public final ArrayList urls;

public OpenInCastClickListener(AnimeStreamCallback playlist, ArrayList urls, int index, History history) {
    this.playlist = playlist;
    this.urls = urls;
    this.index = index;
    this.history = history;
}

@Override
public final void onClick(View view) {
    AnimeStreamCallback bridge = playlist;
    bridge.getClass();
    Intent intent = new Intent("android.intent.action.VIEW");
    // index is fixed at construction. urls must hold a NaturalOrderString at that position, or get()
    // throws.
    String url = ((NaturalOrderString) urls.get(index)).label;
    androidx.room.ExternalPlayerIntents.c(url, intent, "video/*", "com.instantbits.cast.webvideo");
    History history = this.history;
    intent.putExtra("title", history.getTitle());
    intent.putExtra("poster", history.getPoster());
    Bundle bundle = new Bundle();
    AnimeDetailsActivity activity = bridge.activity;
    // Here putUserAgent is given the key "Referer". User-Agent is added separately from settings.
    CastHelpers.putUserAgent(activity.settingsManager, bundle, "Referer");
    String userAgent = activity.settingsManager.getSettings().getUserAgent();
    // The User-Agent is read from settings on every click, so a changed setting applies to the
    // next launch.
    bundle.putString("User-Agent", userAgent);
    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
    // The header bundle goes under both the platform HTTP headers extra and a plain "headers" key,
    // so the receiver can read either one.
    intent.putExtra("headers", bundle);
    intent.putExtra("secure_uri", true);
    try {
        activity.startActivity(intent);
    } catch (ActivityNotFoundException e1) {
        // On ActivityNotFoundException, a new VIEW intent whose data is the store URI for the same
        // package is started.
        Intent intent6 = new Intent("android.intent.action.VIEW");
        Uri marketUri = Uri.parse("market://details?id=com.instantbits.cast.webvideo");
        intent6.setData(marketUri);
        activity.startActivity(intent6);
    }
}
}
