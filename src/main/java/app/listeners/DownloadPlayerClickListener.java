/*
 * Click handler with two constructors that fix kind and reuse the loosely typed fields
 * differently. Kind 0, built from a details helper, plays an episode stream through
 * DetailsActivityHelper.playEpisode and dismisses the dialog. Kind 1, built from a download
 * presenter, builds a VIEW intent for a saved download aimed at an external video player package,
 * adding title, poster and an HTTP header bundle. If no activity can handle that intent, the same
 * package's store page is opened instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.StorePageOpener;
import com.galvotix.data.local.entity.Download;

import app.ui.actions2.DownloadPresenter;
import app.model.MediaSource2;
import app.model.StreamLink;

public final class DownloadPlayerClickListener implements View.OnClickListener {
public final int kind;
public final Dialog dialog;
public final String url;
public final Object download;
public final Object owner;
public final Object context;

public DownloadPlayerClickListener(DetailsActivityHelper helper, MediaSource2 episode, String url, StreamLink link, Dialog dialog) {
    this.kind = 0;
    this.owner = helper;
    // In kind 0, download holds the episode and context holds the StreamLink, and onClick casts
    // them back to those types.
    this.download = episode;
    this.url = url;
    this.context = link;
    this.dialog = dialog;
}

public DownloadPlayerClickListener(DownloadPresenter presenter, String url, Download download, Context context, Dialog dialog) {
    this.kind = 1;
    this.owner = presenter;
    this.url = url;
    this.download = download;
    this.context = context;
    this.dialog = dialog;
}

@Override
public final void onClick(View view) {
    switch (kind) {
        case 0:
            DetailsActivityHelper.playEpisode((DetailsActivityHelper) owner, (MediaSource2) download, (StreamLink) context, url, 0);
            dialog.dismiss();
            break;
        default:
            Context context = (Context) this.context;
            Dialog dialog = this.dialog;
            DownloadPresenter presenter = (DownloadPresenter) owner;
            presenter.getClass();
            // Kind 1 requires a Context in context and a Download in download, or the casts throw.
            Intent intent = new Intent("android.intent.action.VIEW");
            String url = this.url;
            String mimeType = "video/*";
            String pkg = "com.mxtech.videoplayer.ad";
            androidx.room.ExternalPlayerIntents.c(url, intent, mimeType, pkg);
            Download download = (Download) this.download;
            String title = download.getTitle();
            intent.putExtra("title", title);
            String poster = download.getPoster();
            intent.putExtra("poster", poster);
            Bundle bundle = new Bundle();
            // putUserAgent is given the key "User-Agent" here. Whatever it writes becomes the
            // header bundle sent to the player.
            CastHelpers.putUserAgent(presenter.host.outer.userAgentSource, bundle, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            // The same header bundle is put under both the platform HTTP headers extra and a plain
            // "headers" key, so a player reading either key receives it.
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            // hide() runs only if startActivity succeeds, so the dialog stays visible when the
            // store fallback is taken.
            try {
                context.startActivity(intent);
                dialog.hide();
            } catch (ActivityNotFoundException e1) {
                // ActivityNotFoundException means no installed app handles the intent, so a VIEW
                // intent for the same package's store page is sent instead.
                Intent intent6 = new Intent("android.intent.action.VIEW");
                String marketUrl = "market://details?id=com.mxtech.videoplayer.ad";
                StorePageOpener.e(marketUrl, intent6, context, intent6);
            }
            break;
    }
}
}
