/*
 * Receives the qualities that a history entry's hosted link resolved to and starts playback
 * through AnimeDetailsActivity.streamWithUrl. It takes the activity from the AnimeStreamCallback
 * host. The history entry, media and stream list are fixed at construction and passed on unchanged
 * to whichever quality plays.
 */
package com.galvotix.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.HomeData;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

/** The qualities a history entry's hosted link resolved to: the user picks one where there are several, and it plays. */
public final class StreamExtractCallback implements CastHelper.CastCallback {
    public final History history;
    public final Media media;
    public final AnimeStreamCallback host;
    public final HomeData streamList;

    public StreamExtractCallback(History history, Media media, AnimeStreamCallback host, HomeData streamList) {
        this.history = history;
        this.media = media;
        this.host = host;
        this.streamList = streamList;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean showQualities) {
        AnimeDetailsActivity activity = host.activity;
        // When showQualities is false only the first entry is used, so qualities must then hold at
        // least one item or get(0) throws.
        if (!showQualities) {
            AnimeDetailsActivity.streamWithUrl(activity, qualities.get(0).label, history, streamList, media);
            return;
        }
        // Each dialog row shows a quality's value, while the label at the same index is the URL
        // passed on, so the row index which maps straight back into qualities.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).value;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, (dialog, which) ->
                        AnimeDetailsActivity.streamWithUrl(activity, qualities.get(which).label, history, streamList, media))
                .show();
    }

    @Override
    public void onError() {
        // The host's activity is the toast's context, and nothing is retried.
        Toast.makeText(host.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
