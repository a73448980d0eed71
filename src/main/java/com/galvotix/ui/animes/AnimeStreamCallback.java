package com.galvotix.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.data.HomeData;
import app.listeners.StreamSourceDialogListener;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

/**
 * The anime screen's stream step for a history entry: the player sheet's VLC and MX Player
 * buttons reach the screen, its settings and its activity through it. As a link's resolver
 * callback it offers the qualities of the entry's episode (history, streams, media).
 */
public class AnimeStreamCallback implements CastHelper.CastCallback {

    public final AnimeDetailsActivity activity;
    public History history;
    public HomeData streams;
    public Media media;

    public AnimeStreamCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    /** Several qualities are offered in a dialog (StreamSourceDialogListener plays the one picked); one plays at once. */
    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
        if (!hasMultiple) {
            AnimeDetailsActivity.streamWithUrl(activity, qualities.get(0).label, history, streams, media);
            return;
        }
        String[] names = new String[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).value;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(names, new StreamSourceDialogListener(this, qualities, history, streams, media))
                .show();
    }

    @Override
    public void onError() {
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
