package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;

//2. On Click Handler
public final class MediaPickClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.AnimeDetailsPanel owner;
    public final History history;
    public final HomeData resultSet;
    public final Media media;
    public final Dialog dialog;

    public MediaPickClickListener(AnimeDetailsActivity.AnimeDetailsPanel owner, History history, HomeData resultSet, Media media, Dialog dialog) {
        this.owner = owner;
        this.history = history;
        this.resultSet = resultSet;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity activity = owner.outer;
        // The pick goes to the activity's static handler. The dialog is then hidden rather than
        // dismissed, so the same instance can be shown again.
        AnimeDetailsActivity.handleMediaPick(activity, history, resultSet, media);
        dialog.hide();
    }

}
