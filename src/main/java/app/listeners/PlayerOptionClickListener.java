/*
 * Handles taps on playback options in a dialog; the int type decides how callback and media are
 * cast. Type 0 sends the selected stream to an external video player through an ACTION_VIEW intent
 * carrying a title, a poster and a User-Agent header bundle, and opens that player's store page if
 * no activity handles the intent. Type 1 downloads the selected stream under the first source's
 * name. Type 2 plays a stream through the quality callback's owner. Every path except the store
 * fallback hides the dialog.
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

import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import app.ads.CarouselAdapter;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.settings.UserSettings;
import groups.MediaGroup;
import app.playback.listeners.StreamQualityCallback;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public final int type;
    public final CastHelper.CastCallback callback;
    public final ArrayList items;
    public final int position;
    /**
     * Cast to History for type 0, to Media for type 1 and to MediaSource2 for type 2.
     */
    public final Object media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Dialog dialog = this.dialog;
                AnimeStreamCallback streamCallback = (AnimeStreamCallback) this.callback;
                Intent intent = new Intent("android.intent.action.VIEW");
                androidx.room.ExternalPlayerIntents.c(((NaturalOrderString) this.items.get(this.position)).label, intent, "video/*", "com.mxtech.videoplayer.ad");
                History history = (History) this.media;
                // Title and poster come from the history entry, so the external player can show
                // them without looking up the media.
                intent.putExtra("title", history.getTitle());
                intent.putExtra("poster", history.getPosterPath());
                Bundle bundle = new Bundle();
                AnimeDetailsActivity animeDetailsActivity = streamCallback.activity;
                // The header value comes from the activity's settings manager and is stored in the
                // bundle under "User-Agent".
                CastHelpers.putUserAgent(animeDetailsActivity.settingsManager, bundle, "User-Agent");
                // The same header bundle goes under two extras, the media HTTP headers key and a
                // plain "headers" key, so a player that reads either one gets the User-Agent.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // ActivityNotFoundException means no installed app accepts the intent. The catch
                // then opens the store listing for the player package and leaves the dialog
                // showing.
                try {
                    animeDetailsActivity.startActivity(intent);
                    dialog.hide();
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // MX Player is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    animeDetailsActivity.startActivity(intent2);
                }
                return;
            }
            case 1: {
                CarouselAdapter.DownloadAdapter downloadAdapter = (CarouselAdapter.DownloadAdapter) this.callback;
                Context context = downloadAdapter.outer.context;
                String url = ((NaturalOrderString) this.items.get(this.position)).label;
                // Only the first source of the first group names the download; an empty groups or
                // sources list would make get(0) throw IndexOutOfBoundsException.
                MediaSource2 mediaSource = (MediaSource2) ((MediaGroup) ((Media) this.media).getGroups().get(0)).getSources().get(0);
                UserSettings userSettings = downloadAdapter.outer.userSettings;
                ViewUtils.download(context, url, mediaSource.getName());
                this.dialog.hide();
                return;
            }
            default: {
                StreamQualityCallback qualityCallback = (StreamQualityCallback) this.callback;
                // This type always reads item 0 and the first stream link; position is handed to
                // playStream as its own argument and is not used as an index here.
                String url = ((NaturalOrderString) this.items.get(0)).label;
                MediaSource2 mediaSource = (MediaSource2) this.media;
                StreamLink streamLink = (StreamLink) mediaSource.getStreamLinks().get(0);
                qualityCallback.owner.playStream(this.position, url, mediaSource, streamLink);
                this.dialog.hide();
                return;
            }
        }
    }

    /**
     * Builds the type 2 variant used by the stream quality callback.
     */
    public PlayerOptionClickListener(StreamQualityCallback callback, MediaSource2 media, int position, ArrayList items, Dialog dialog) {
        this.type = 2;
        this.callback = callback;
        this.media = media;
        this.position = position;
        this.items = items;
        this.dialog = dialog;
    }

    /**
     * type must be 0 or 1 here. Any other value reaches the default branch, which casts callback
     * to StreamQualityCallback and media to MediaSource2.
     */
    public PlayerOptionClickListener(CastHelper.CastCallback callback, ArrayList items, int position, Media media, Dialog dialog, int type) {
        this.type = type;
        this.callback = callback;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }
}
