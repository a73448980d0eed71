/*
 * Reacts to a watch-history record for the shown anime by showing or hiding the resume row in
 * AnimeDetailsActivity's binding. When a record exists, it sets the resume title and fetches the
 * saved position. The position comes either from the local resume DAO, observed with the activity
 * as lifecycle owner, or from the remote API on the IO scheduler, with results delivered on the
 * main thread. The play button is then wired to a WatchClickListener for this media and history.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;

import vb.ApiServices;
import threading.SchedulerFactory;
import app.schedulers.ApiRequest;

public final class AnimeHistoryObserver implements Observer {
public final AnimeDetailsActivity activity;
public final Media media;

public AnimeHistoryObserver(AnimeDetailsActivity activity, Media media) {
    this.activity = activity;
    this.media = media;
}

@Override
public final void onChanged(Object value) {
    History history = (History) value;
    AnimeDetailsActivity activity = this.activity;
    if (history != null) {
        activity.binding.resumeLayout.setVisibility(View.VISIBLE);
        activity.binding.resumeTitle.setText(history.getTitle());

        // Resume source 1 selects the local database. Any other value goes to the remote API,
        // keyed by media id and user id.
        if (activity.settingsManager.getSettings().getResumeSource() == 1) {
            ApiServices api = activity.apiServices;
            // parseInt throws NumberFormatException if mediaId is not a decimal integer string.
            int mediaId = Integer.parseInt(history.mediaId);
            api.resumeDao.getResume(mediaId).observe(activity, new ResumeObserver(0, activity, history));
        } else {
            ApiServices api = activity.apiServices;
            String mediaId = String.valueOf(history.mediaId);
            String userId = activity.settingsManager.getSettings().userId;
            api.remoteApi.getResume(mediaId, userId)
                    .subscribeOn(ApiRequest.io)
                    .observeOn(SchedulerFactory.mainThread())
                    .subscribe(new AnimeDetailsActivity.RemoteResumeObserver(activity, history));
        }
        activity.binding.resumePlayButton.setOnClickListener(new WatchClickListener(activity, media, history, 0));
    } else {
        // A null history means there is nothing to resume, so the whole row is hidden.
        activity.binding.resumeLayout.setVisibility(View.GONE);
    }
}
}
