/*
 * Plays a download's URL in an external video player by building a VIEW intent for a single
 * package, adding the title, the poster and a header bundle with the user agent. Unlike the cast
 * listeners, the dialog is hidden only when startActivity succeeds. If it throws
 * ActivityNotFoundException, the store URI for that package goes to StorePageOpener and the dialog
 * stays visible for another choice.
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

public final class OpenInMxPlayerClickListener implements View.OnClickListener {
    public final Context context;
    public final String url;
    public final Download download;
    public final Dialog dialog;
    public final DownloadPresenter presenter;

    public OpenInMxPlayerClickListener(DownloadPresenter downloadPresenter, String url, Download download, Context context, Dialog dialog) {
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
        ExternalPlayerIntents.c(url, intent, "video/*", "com.mxtech.videoplayer.ad");
        intent.putExtra("title", download.getTitle());
        intent.putExtra("poster", download.getPoster());
        Bundle bundle = new Bundle();
        // Reads the user agent from the presenter's host and puts it in the bundle under the
        // User-Agent key.
        CastHelpers.putUserAgent(downloadPresenter.host.outer.userAgentSource, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The single bundle is stored under both the platform header extra and a plain headers
        // key, so either reader gets the user agent.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // Inside the try, after startActivity, so it only runs when the player launched; a
            // failed launch skips it.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            final Intent marketIntent = new Intent("android.intent.action.VIEW");
            // The store URI matches the package targeted by the intent, and the dialog is not
            // hidden on this path.
            StorePageOpener.e("market://details?id=com.mxtech.videoplayer.ad", marketIntent, context, marketIntent);
        }
    }
}
