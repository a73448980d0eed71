/*
 * Takes the stream at index which from the first source's streams, so the data needs a non-empty
 * source list and which must be in range; for example, which 2 starts the third stream's link. The
 * link, history, data and media go to the serie details screen's start method on the parent's
 * activity.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

import app.data.HomeData;
import app.playback.listeners.MediaLinkObserver;

/** The serie stream sheet's in-app player choice: plays the picked stream, then hides the sheet. */
public final class SerieEasyPlexClickListener implements View.OnClickListener {
    public final MediaLinkObserver parent;
    public final History history;
    public final HomeData data;
    public final Media media;
    public final Dialog dialog;
    /**
     * Fixed when the sheet's row is built, so each row has its own listener.
     */
    public final int which;

    public SerieEasyPlexClickListener(MediaLinkObserver parent, History history, HomeData data, Media media, Dialog dialog, int which) {
        this.parent = parent;
        this.history = history;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.startStream(parent.activity, data.getSources().get(0).getStreams().get(which).getLink(), history, data, media);
        // hide keeps the sheet for reuse instead of dismissing it.
        dialog.hide();
    }
}
