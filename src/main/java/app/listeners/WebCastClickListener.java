/*
 * Click handler for a stream row, with two modes chosen by the constructor that built it. Built
 * with a StreamSelectionCallback, it plays the first entry's label as the latest episode on the
 * callback's activity and then hides the dialog. Built with an AnimeStreamCallback, it sends the
 * entry at the stored index to an external player package, with the history title and poster plus
 * request headers. If no activity handles that intent, it opens the package's store page instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.animes.AnimeStreamCallback;

import app.playback.listeners.StreamSelectionCallback;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * Opens the picked stream in Web Video Caster, or its store page when it is not installed: an anime
 * history entry's, or (kind 2) the first resolved link of an episode on its details screen.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final AnimeStreamCallback holder;
    public final ArrayList streams;
    public final int index;
    public final History history;
    /**
     * Non-null only with the second constructor; whether it is set picks the episode path in
     * onClick.
     */
    public final StreamSelectionCallback callback;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public WebCastClickListener(AnimeStreamCallback handler, ArrayList arrayList, int i, History history) {
        this.holder = handler;
        this.streams = arrayList;
        this.index = i;
        this.history = history;
        this.callback = null;
        this.episode = null;
        this.dialog = null;
    }

    public WebCastClickListener(StreamSelectionCallback callback, ArrayList entries, LatestEpisodes episode, Dialog dialog, int kind) {
        this.holder = null;
        this.streams = entries;
        // Always the first entry in this mode.
        this.index = 0;
        this.history = null;
        this.callback = callback;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String str = ((NaturalOrderString) this.streams.get(this.index)).label;
        if (callback != null) {
            ViewUtils.playLatestEpisode(callback.activity, str, episode);
            // hide() keeps the dialog instance, unlike dismiss().
            dialog.hide();
            return;
        }
        AnimeStreamCallback animeDetailsPresenter = this.holder;
        Intent intent = new Intent("android.intent.action.VIEW");
        androidx.room.ExternalPlayerIntents.c(str, intent, "video/*", "com.instantbits.cast.webvideo");
        History history = this.history;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPoster());
        Bundle bundle = new Bundle();
        CastHelpers.putUserAgent(animeDetailsPresenter.activity.settingsManager, bundle, "Referer");
        bundle.putString("User-Agent", animeDetailsPresenter.activity.settingsManager.getSettings().getUserAgent());
        // The same header bundle is attached under the standard Android media headers key and
        // again under "headers".
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            animeDetailsPresenter.activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            animeDetailsPresenter.activity.startActivity(intent2);
        }
    }
}
