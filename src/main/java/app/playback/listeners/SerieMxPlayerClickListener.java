package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import app.data.HomeData;
import app.model.MediaSource2;
import app.util.ViewUtils;

/**
 * Starts VLC for the stream at position, taken from the first source of the serie.
 */
public final class SerieMxPlayerClickListener implements View.OnClickListener {
    public final MediaLinkObserver parent;
    public final HomeData item;
    public final int position;

    public final Dialog dialog;
    public SerieMxPlayerClickListener(MediaLinkObserver parent, HomeData item, int position, Dialog dialog) {
        this.parent = parent; this.item = item; this.position = position; this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        HomeData data = item;
        // The link always comes from the first source, and VLC starts once with that source.
        // With no sources there is no link to play.
        for (MediaSource2 previousOrSibling : data.getSources()) {
            String serie_ = data.getSources().get(0).getStreams().get(position).getLink();
            SerieDetailsActivity activity = parent.activity;
            ViewUtils.playInVlc(activity, serie_, previousOrSibling);
            dialog.hide();
            break;
        }
    }
}
