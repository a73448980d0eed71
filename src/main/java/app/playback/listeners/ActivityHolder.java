package app.playback.listeners;

import com.galvotix.ui.seriedetails.SerieDetailsActivity;

/** The serie screen, as its comment-order toggle (ActionClickListener kind 0) holds it. */
public final class ActivityHolder {
    public final SerieDetailsActivity activity;

    public ActivityHolder(SerieDetailsActivity activity) {
        this.activity = activity;
    }
}
