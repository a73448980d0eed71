package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.data.HomeData;
import app.model.MediaSource2;
import app.model.StreamLink;

import com.galvotix.ui.animes.AnimeStreamCallback;

public final class VlcPlayerClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public final HomeData streamList;

    public final int index;

    public final AnimeStreamCallback host;

    public VlcPlayerClickListener(AnimeStreamCallback host, HomeData streamList, int index, Dialog dialog) {
        this.host = host;
        this.streamList = streamList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;

        AnimeStreamCallback host = this.host;

        Intent intent = new Intent("android.intent.action.VIEW");

        Uri uri = Uri.parse(((StreamLink) ((MediaSource2) this.streamList.getMediaSources().get(0)).getLinks().get(this.index)).getLink());

        intent.setDataAndType(uri, "video/*");
        // With a package set, only that app can take the intent; if it is not installed,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", ((MediaSource2) this.streamList.getMediaSources().get(0)).getTitle());
        intent.putExtra("poster", ((MediaSource2) this.streamList.getMediaSources().get(0)).getPoster());

        Bundle bundle = new Bundle();

        CastHelpers.putUserAgent(host.activity.settingsManager, bundle, "User-Agent");

        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle is put under both the platform's HTTP headers extra key and a plain
        // "headers" key.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            host.activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            try {
                host.activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException ignored) {
                // No store app either; the dialog stays open.
            }
        }
    }
}
