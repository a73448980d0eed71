/*
 * Dialog button handler that opens a stream and then hides the dialog. In mode 0 it works from the
 * streaming details screen; in any other mode it works from the episode details screen. The
 * activity and data are stored as general types and cast back in onClick, so the types passed in
 * must match the mode.
 */
package com.galvotix.ui.streaming;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;

import app.util.ViewUtils;

public final class StreamingEpisodeActionClickListener implements View.OnClickListener {
    public final int mode;          // 0 = streaming details, otherwise = episode details
    public final Dialog dialog;
    public final AppCompatActivity activity;
    /**
     * A link String in mode 0, a LatestEpisodes in any other mode.
     */
    public final Object data;

    public StreamingEpisodeActionClickListener(AppCompatActivity activity, Object data, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Mode 0 needs a StreamingetailsActivity and a String; other types throw
                // ClassCastException at these casts.
                StreamingetailsActivity act = (StreamingetailsActivity) activity;
                // The activity's media field is read at click time, not when the listener is
                // built.
                ViewUtils.openMediaStream(act, (String) data, act.media);
                // hide() only makes the dialog invisible and does not dismiss it.
                dialog.hide();
                break;
            }
            default: {
                EpisodeDetailsActivity act = (EpisodeDetailsActivity) activity;
                LatestEpisodes episode = (LatestEpisodes) data;
                // The link comes from the episode itself, and the whole episode is passed along
                // with it.
                ViewUtils.openEpisodeStream(act, episode.getLink(), episode);
                dialog.hide();
                break;
            }
        }
    }
}
