/*
 * Click listener for stream-choice dialogs that hands a chosen link to an external player or
 * starts a download, then hides the dialog. The action code picks the branch: 0 builds a view
 * intent for the VLC package from the label at position in items plus a History's title and
 * poster, 1 downloads one video of a Media's first episode, and any other value passes the label
 * and a MediaSource2 to ViewUtils.playInMxPlayer. holder and media are plain Objects that each
 * branch casts to the type it needs.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.animes.AnimeStreamCallback;

import app.playback.listeners.StreamQualityCallback;
import app.playback.listeners.StreamSheetHost;
import app.ads.CarouselAdapter;
import app.model.MediaSource2;
import app.model.StreamLink;
import groups.MediaGroup;
import app.settings.UserSettings;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object holder;
    public final Object media;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    public MultiActionClickListener(int position, int action,  Dialog dialog, Object holder, Object media, ArrayList items) {
        this.action = action;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Download form: action is fixed to 1, so holder must be a DownloadAdapter and media a Media;
     * its parameter order differs from the general constructor.
     */
    public MultiActionClickListener(int position, Dialog dialog, Media media, CarouselAdapter.DownloadAdapter holder, ArrayList items) {
        this.action = 1;
        this.holder = holder;
        this.items = items;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Dialog dialog = this.dialog;
                // Action 0 expects holder to be an AnimeStreamCallback and media a History;
                // other types throw ClassCastException.
                AnimeStreamCallback listener = (AnimeStreamCallback) holder;
                Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                androidx.room.ExternalPlayerIntents.c(((NaturalOrderString) items.get(position)).label, shareIntent, "video/*", "org.videolan.vlc");
                History history = (History) media;
                shareIntent.putExtra("title", history.getTitle());
                shareIntent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity activity = listener.activity;
                CastHelpers.putUserAgent(activity.settingsManager, bundle, "User-Agent");
                // The same header bundle is attached under the platform HTTP_HEADERS extra and
                // under a plain headers key, so the user agent reaches a receiver that reads
                // either one.
                shareIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                shareIntent.putExtra("headers", bundle);
                shareIntent.putExtra("secure_uri", true);
                // Play in VLC, or open its store page when it is not installed
                try {
                    activity.startActivity(shareIntent);
                    // hide runs only if startActivity returns normally, so when the player is
                    // missing the dialog stays up behind the store page; hide keeps the dialog
                    // object alive rather than dismissing it.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                    vlcIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    activity.startActivity(vlcIntent);
                }
                return;
            }
            case 1: {
                CarouselAdapter.DownloadAdapter holder2 = (CarouselAdapter.DownloadAdapter) holder;
                // The link is picked by position.
                Media media = (Media) this.media;
                // Always the first season's first episode; position indexes that episode's videos,
                // so an empty season or episode list, or a position past the last video, ends in
                // an exception before anything downloads.
                MediaSource2 source = (MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0);
                StreamLink link = (StreamLink) ((MediaSource2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(this.position);
                // The saved name joins media and episode names with " - ", e.g. "Show" and
                // "Episode 1" give "Show - Episode 1".
                ViewUtils.download(holder2.outer.context, link.getLink(), media.getName() + " - " + source.getName());
                this.dialog.hide();
                return;
            }
            // Every action other than 0 and 1 lands here; holder must be a StreamQualityCallback,
            // media a MediaSource2, and the played label is the entry at position in items.
            default: {
                StreamQualityCallback holder4 = (StreamQualityCallback) this.holder;
                StreamSheetHost.StreamSheetCallbacks holder5 = holder4.owner;
                Context context = holder5.host.context;
                String message = ((NaturalOrderString) this.items.get(this.position)).label;
                UserSettings settings = holder5.host.settings;
                ViewUtils.playInMxPlayer(context, message, (MediaSource2) this.media);
                dialog.hide();
            }
        }
    }
}
