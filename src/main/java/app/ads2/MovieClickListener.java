/*
 * Handles a tap on a movie in the player's movie list. When settings force login and there is no
 * access token, a toast blocks the tap. Otherwise the media is re-fetched by id from the watch
 * repository on the IO scheduler and delivered on the main thread to a MediaDetailsObserver, which
 * takes over from there.
 */
package app.ads2;

import android.view.View;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import app.schedulers.ApiRequest;
import threading.SchedulerFactory;

public final class MovieClickListener implements View.OnClickListener {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public MovieClickListener(MovieListAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        MovieListAdapter.MovieViewHolder viewHolder = this.holder;
        // Both conditions are needed: with forceLogin other than 1, a null access token is still
        // allowed to continue.
        if (viewHolder.getOuter().adConfigProvider.getSettings().getForceLogin() == 1
                && viewHolder.getOuter().authProvider.getAuth().getAccessToken() == null) {
            Toast.makeText(viewHolder.getOuter().context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
        } else {
            String mediaId = this.media.getId();
            MediaDetailsObserver observer = new MediaDetailsObserver(viewHolder, this.media);
            // The fetch runs on ApiRequest.IO and the result is observed on the main thread,
            // because the observer updates views.
            viewHolder.getOuter().watchRepository.fetchMedia(mediaId).subscribeOn(ApiRequest.IO).observeOn(SchedulerFactory.mainThread()).subscribe(observer);
        }
    }
}
