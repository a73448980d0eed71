/*
 * Handles a click in a dialog by branching on a type fixed at construction, with untyped slots
 * plus a Media slot read according to it. Type 0 opens a URL in an external player through a VIEW
 * intent for one package, with title, poster and a user agent header bundle, and sends the store
 * URI to StorePageOpener when no activity matches. Any other value resumes playback from a History
 * entry at a quality label from a list. The dialog hides after the default branch and after a
 * successful launch only.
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
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.player2.EpisodeAdapter;
import app.player2.QualityListCallback;
import app.util.NaturalOrderString;
import app.data.HomeData;

public final class PlayWithVlcClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    /**
     * Read as a Download in case 0 and as a History in the default branch, so the object passed
     * must fit the type chosen.
     */
    public final Media media;
    public final Object third;
    public final Dialog dialog;

    public PlayWithVlcClickListener(Object first, Object second, Media media, Object third, Dialog dialog, int i) {
        this.type = i;
        this.first = first;
        this.second = second;
        this.media = media;
        this.third = third;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Dialog dialog = this.dialog;
        Object third = this.third;
        Media media = this.media;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                // Type 0 expects first to be a DownloadPresenter, second the URL String and third
                // a Context.
                final Context context = (Context) third;
                final Dialog shownDialog = dialog;
                final DownloadPresenter downloadPresenter = (DownloadPresenter) first;
                final String url = (String) second;
                Intent intent = new Intent("android.intent.action.VIEW");
                ExternalPlayerIntents.c(url, intent, "video/*", "org.videolan.vlc");
                Download download = (Download) media;
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPoster());
                Bundle bundle = new Bundle();
                // The bundle gets the user agent from the presenter's host and is attached under
                // both the platform header key and a plain headers key.
                CastHelpers.putUserAgent(downloadPresenter.host.outer.userAgentSource, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Reached only after startActivity returns; a failed launch goes to the catch
                    // and leaves the dialog visible.
                    shownDialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    final Intent marketIntent = new Intent("android.intent.action.VIEW");
                    // The store URI names the package targeted by the intent.
                    StorePageOpener.e("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
                    return;
                }
            default:
                // Expects first to be a QualityListCallback, second a HomeData and third an
                // ArrayList of NaturalOrderString.
                QualityListCallback qualityListCallback = (QualityListCallback) first;
                // Passes 0 as the fourth argument and the label of the first list element; an
                // empty list throws IndexOutOfBoundsException before hide runs.
                EpisodeAdapter.HistoryHolder.playFromHistory(qualityListCallback.holder.parent, (HomeData) second, (History) media, 0, ((NaturalOrderString) ((ArrayList) third).get(0)).label);
                dialog.hide();
                return;
        }
    }
}
