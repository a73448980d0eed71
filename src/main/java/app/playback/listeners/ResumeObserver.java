/*
 * Forwards each Resume value from a LiveData to the activity's onResumeChanged, together with the
 * History captured at construction.
 */
package app.playback.listeners;

import androidx.lifecycle.Observer;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.model.media.Resume;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;

public final class ResumeObserver implements Observer {
    public final History history;

    public final SerieDetailsActivity activity;

    public ResumeObserver(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void onChanged(Object o) {
        // The emitted value must be a Resume, or the cast throws ClassCastException.
        Resume resume = (Resume) o;
        int i = SerieDetailsActivity.REQUEST_CODE;
        this.activity.onResumeChanged(this.history, resume);
    }
}
