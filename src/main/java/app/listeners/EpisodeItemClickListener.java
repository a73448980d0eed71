/*
 * On click, takes the label at the fixed index of urls and, with the MediaSource2, starts external
 * playback through ViewUtils. The context is reached through the ServerSelectCallback's
 * CastPlaybackHelper, and the dialog is hidden afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.model.MediaSource2;
import app.util.NaturalOrderString;
import app.settings.UserSettings;
import app.util.ViewUtils;

public final class EpisodeItemClickListener implements View.OnClickListener {
public final ServerSelectCallback owner;
public final ArrayList urls;
public final int index;
public final MediaSource2 media;
public final Dialog dialog;

public EpisodeItemClickListener(
        int index, Dialog dialog, ServerSelectCallback owner, ArrayList urls, MediaSource2 media
) {
    this.owner = owner;
    this.urls = urls;
    // index is fixed at construction and does not depend on which view was clicked.
    this.index = index;
    this.media = media;
    this.dialog = dialog;
}

@Override
public final void onClick(View view) {
    DetailsActivityHelper.CastPlaybackHelper castHelper = owner.owner;
    Context ctx = castHelper.helper.context;
    // urls must hold a resolved quality (NaturalOrderString) at index, or get() throws.
    String label = ((NaturalOrderString) urls.get(index)).label;
    UserSettings settings = castHelper.helper.settingsManager;
    ViewUtils.playInVlc(ctx, label, media);
    // hide() runs only after the launch call returns, so if that call throws, the dialog stays
    // visible.
    dialog.hide();
}
}
