/*
 * Opens a download's URL in an external casting app through a VIEW intent addressed to a single
 * package, carrying the title, the poster and a header bundle with the user agent. When
 * startActivity throws ActivityNotFoundException, the market URI for that package is passed to
 * StorePageOpener with the context. Hiding the dialog happens after the try block, so it occurs on
 * both outcomes.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.room.ExternalPlayerIntents;

import app.listeners.CastHelpers;

import com.applovin.impl.StorePageOpener;
import com.galvotix.data.local.entity.Download;

public final class OpenInCastAppFallbackClickListener implements View.OnClickListener {
    public final Context context;
    public final String url;
    public final Download download;
    public final Dialog dialog;
    public final DownloadPresenter presenter;

    public OpenInCastAppFallbackClickListener(DownloadPresenter downloadPresenter, String url, Download download, Context context, Dialog dialog) {
        this.presenter = downloadPresenter;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Context context = this.context;
        final Dialog dialog = this.dialog;
        final DownloadPresenter downloadPresenter = this.presenter;
        final String url = this.url;
        Download download = this.download;
        Intent intent = new Intent("android.intent.action.VIEW");
        ExternalPlayerIntents.c(url, intent, "video/*", "com.instantbits.cast.webvideo");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getPoster());
        Bundle bundle = new Bundle();
        // Fills the bundle with the user agent from the presenter's host under the User-Agent key.
        CastHelpers.putUserAgent(downloadPresenter.host.outer.userAgentSource, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // One bundle serves both the platform HTTP header extra and a plain headers extra, so the
        // receiving app finds the user agent under whichever key it reads.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            // Runs only when no activity accepted the intent; the store URI uses the package the
            // intent targeted.
            StorePageOpener.e("market://details?id=com.instantbits.cast.webvideo", marketIntent, context, marketIntent);
        }
        // Placed after the try and catch, so a missing app does not keep the dialog on screen.
        dialog.hide();
    }
}
