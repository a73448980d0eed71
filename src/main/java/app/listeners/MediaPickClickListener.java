package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.data.HomeData;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.animes.AnimeStreamCallback;

//2. On Click Handler
public final class MediaPickClickListener implements View.OnClickListener {
    public final AnimeStreamCallback owner;
    public final History history;
    public final HomeData resultSet;
    public final Media media;
    public final Dialog dialog;

    public MediaPickClickListener(AnimeStreamCallback owner, History history, HomeData resultSet, Media media, Dialog dialog) {
        this.owner = owner;
        this.history = history;
        this.resultSet = resultSet;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity activity = owner.activity;
        // The pick plays in the app's player. The dialog is then hidden rather than
        // dismissed, so the same instance can be shown again.
        AnimeDetailsActivity.playEpisodeStream(activity, history, resultSet, media);
        dialog.hide();
    }

}
