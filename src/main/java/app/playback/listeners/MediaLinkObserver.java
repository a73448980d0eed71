/*
 * Receives loaded episode data as an RxJava observer and picks how to play the first source. The
 * routes are a quality picker dialog, an embed page, link resolution through CastHelper, a cast
 * queue popup, or the local player. The History, Media and SerieDetailsActivity captured at
 * construction are handed to the listeners and callbacks each route creates. Only onNext and
 * onError act; a load error shows a toast.
 */
package app.playback.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import org.jetbrains.annotations.NotNull;

import app.cast.CastQueueHolder;
import app.media.net.CastHelper;
import app.data.HomeData;
import app.model.MediaSource2;
import app.model.StreamLink;

public final class MediaLinkObserver implements io.reactivex.Observer<Object> {
    public final Media media;

    public final History history;

    public final SerieDetailsActivity activity;

    public MediaLinkObserver(History history, Media media, SerieDetailsActivity activity) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public final void onNext(@NotNull Object o) {
        // The item must be HomeData. Every branch reads only the first source, and all but the
        // dialog branch read its first link, so an empty sources or links list throws.
        HomeData data = (HomeData) o;
        SerieDetailsActivity activity = this.activity;
        Media media = this.media;
        History history = this.history;
        // Either let the user pick a quality, open an embed, resolve the link, cast it or play it locally
        if (activity.settings.getSettings().getServerDialogSelection() == 1) {
            // Qualities are listed in link order, so dialog row i corresponds to link i of the
            // first source.
            CharSequence[] qualities = new String[((MediaSource2) data.getSources().get(0)).getLinks().size()];
            for (int i = 0; i < ((MediaSource2) data.getSources().get(0)).getLinks().size(); i++) {
                qualities[i] = String.valueOf(((StreamLink) ((MediaSource2) data.getSources().get(0)).getLinks().get(i)).getQuality());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(qualities, new SerieStreamClickListener(this, data, history, media));
            builder.show();
        } else if (((StreamLink) ((MediaSource2) data.getSources().get(0)).getLinks().get(0)).getEmbedFlag() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", ((StreamLink) ((MediaSource2) data.getSources().get(0)).getLinks().get(0)).getUrl());
            activity.startActivity(intent);
        } else if (((StreamLink) ((MediaSource2) data.getSources().get(0)).getLinks().get(0)).getCastFlag() == 1) {
            // The callback is set before resolve so that the resolved qualities, or an error,
            // reach SourceLoadCallback.
            CastHelper castHelper = new CastHelper(activity);
            castHelper.callback = new SourceLoadCallback(this, data);
            castHelper.resolve(((StreamLink) ((MediaSource2) data.getSources().get(0)).getLinks().get(0)).getUrl());
        } else if (activity.castSession != null && activity.castSession.isConnected()) {
            castStream(data, ((StreamLink) ((MediaSource2) data.getSources().get(0)).getLinks().get(0)).getUrl());
        } else {
            SerieDetailsActivity.launchPlayer(this.activity, this.history, data, media);
        }
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    /**
     * Builds Cast media info for link. The type is MEDIA_TYPE_MOVIE (1) and the stream type is
     * STREAM_TYPE_BUFFERED (1). The first source's title serves as both title and subtitle, and
     * the link itself is used as the image. If a session is still connected and has a
     * RemoteMediaClient, a popup anchored on binding.anchor lets CastQueueMenuListener act on the
     * choice.
     */
    public final void castStream(@NotNull HomeData data, String link) {
        MediaMetadata mediaMetadata = new MediaMetadata(1);
        mediaMetadata.putString("com.google.android.gms.cast.metadata.TITLE", ((MediaSource2) data.getSources().get(0)).getTitle());
        mediaMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", ((MediaSource2) data.getSources().get(0)).getTitle());
        mediaMetadata.addImage(new WebImage(Uri.parse(link)));
        MediaInfo mediaInfo = new MediaInfo.Builder(link).setStreamType(1).setMetadata(mediaMetadata).build();
        SerieDetailsActivity activity = this.activity;
        // The session is read again from the shared CastContext rather than from
        // activity.castSession. If it has dropped since onNext, the method only logs and shows
        // nothing.
        CastSession castSession = CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        if (castSession == null || !castSession.isConnected()) {
            logging.AppLogger.forTag("SerieDetailsActivity").info("showQueuePopup(): not connected to a cast device");
            return;
        }
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            logging.AppLogger.forTag("SerieDetailsActivity").info("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        CastQueueHolder holder = CastQueueHolder.getInstance(activity);
        PopupMenu popupMenu = new PopupMenu(activity, activity.binding.anchor);
        // The add-to-queue menu is used only when the queue holder is attached and already has
        // items; otherwise the detached menu is inflated.
        popupMenu.getMenuInflater().inflate(!holder.detached && holder.queueItems.size() != 0 ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfo, remoteMediaClient));
        popupMenu.show();
    }

    @Override
    public final void onComplete() {
    }

    /**
     * A failed load shows a short message to the user, and nothing plays.
     */
    @Override
    public final void onError(@NotNull Throwable error) {
        final SerieDetailsActivity activity = this.activity;
        // runOnUiThread makes sure the toast is shown on the main thread, whichever thread reports
        // the error.
        activity.runOnUiThread(() -> Toast.makeText(activity, "Unable to load the episode sources", Toast.LENGTH_SHORT).show());
    }
}
