/*
 * Click listener with three branches chosen by `kind`, each reading `owner` as a different type.
 * Kind 0 hands the media to the shared media-action helper, tagged "anime". Kind 1 deletes the
 * item from watch history and reports the result to the history view holder. Any other kind
 * fetches a stream for the media from the API, unless the server requires login and the user has
 * no access token.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.local.entity.Animes;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;

import app.ads2.MediaListAdapter;
import app.ads2.MediaStreamObserver;

public final class StreamClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Kind 0 expects an AnimeDetailsActivity, kind 1 an od.HistoryAdapter.HistoryViewHolder, and
     * other kinds a MediaListAdapter.MediaViewHolder.
     */
    public final Object owner;
    public final Media media;

    public StreamClickListener2(Object owner, Media media, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                    app.settings.UserSettings settings = activity.settingsManager;
                    app.util.ViewUtils.handleMediaAction(activity, media, settings, "anime");
                    return;
                }
            case 1:
                {
                    od.HistoryAdapter.HistoryViewHolder callback = (od.HistoryAdapter.HistoryViewHolder) owner;
                    // media must be an Animes at run time; the delete runs on the io scheduler,
                    // and its completion is observed on the main thread.
                    callback.adapter.repository.deleteHistory(((Animes) media).getId()).subscribeOn(app.schedulers.ApiRequest.io).observeOn(threading.SchedulerFactory.mainThread()).subscribe(new od.HistoryRemovedObserver(callback));
                    return;
                }
            default:
                {
                    MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) owner;
                    MediaListAdapter adapter = holder.adapter;
                    // Login is enforced only when the setting equals 1 and no access token is
                    // present; any other setting value lets the stream load without a token.
                    if (adapter.prefs.getSettings().getStreamLoginRequired() == 1 && adapter.serverConfig.getUserAuthInfo().getAccessToken() == null) {
                        Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
                    } else {
                        String mediaId = String.valueOf(media.getId());
                        String userId = adapter.prefs.getSettings().apiKey;
                        // The stream request, subscribed on io, is wrapped by
                        // RequestScheduler.observeOnMain, and its result goes to an observer bound
                        // to this view holder.
                        RequestScheduler.observeOnMain(adapter.resources.api.getStream(mediaId, userId).subscribeOn(app.schedulers.ApiRequest.io)).subscribe(new MediaStreamObserver(holder));
                    }
                    return;
                }
        }
    }
}
