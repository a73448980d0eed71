/*
 * Routes one click to one of three actions chosen by mode, with source, item and target typed as
 * Object and cast per mode. Mode 0 starts an episode through an EpisodeActionHandler's builder and
 * hides a dialog. Mode 1 sends a video URL to an external player through a view intent and hides a
 * dialog. Any other value plays an upcoming title's trailer or shows a no-stream prompt. Objects
 * that do not match the mode cause a ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import utils.LoginPrompt;
import app.util.ViewUtils;
import app.player.PlayerHost;
import app.upcoming.UpcomingAdapter;
import app.video.VideoItem;
import com.applovin.impl.StorePageOpener;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.data.model.upcoming.Upcoming;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object source;
    public final Object item;
    public final Object target;

    public MultiActionClickListener(Object source, Object item, Object target, int mode) {
        this.mode = mode;
        this.source = source;
        this.item = item;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                EpisodeActionHandler handler = (EpisodeActionHandler) this.source;
                CategoryAdapter.EpisodeActionsBuilder actionsBuilder = handler.builder;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                String episodeId = episode.getLink();
                actionsBuilder.startEpisode(episode);
                Dialog dialog = (Dialog) this.target;
                dialog.hide();
                break;
            case 1:
                PlayerHost hostRef = (PlayerHost) this.source;
                Context context = hostRef.context;
                Intent intent = new Intent("android.intent.action.VIEW");
                VideoItem videoItem = (VideoItem) this.item;
                androidx.room.ExternalPlayerIntents.c(videoItem.url, intent, "video/*", "org.videolan.vlc");

                // The title comes from the static ViewUtils.currentTitle, not from the video item.
                intent.putExtra("title", ViewUtils.currentTitle);
                intent.putExtra("poster", videoItem.poster);
                intent.putExtra("secure_uri", true);

                // If no activity handles the intent, the catch builds a fresh view intent with a
                // market URI for the same package name and hands it to StorePageOpener.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException error) {
                    intent = new Intent("android.intent.action.VIEW");
                    String marketUrl = "market://details?id=org.videolan.vlc";
                    StorePageOpener.e(marketUrl, intent, context, intent);
                }

                // The dialog is hidden on both paths, whether or not the player started.
                dialog = (Dialog) this.target;
                dialog.hide();
                break;
            default:
                UpcomingAdapter.ViewHolder viewHolder = (UpcomingAdapter.ViewHolder) this.source;
                Upcoming upcoming = (Upcoming) this.item;
                String trailerUrl = upcoming.getTrailerUrl();
                Context ctx = (Context) this.target;
                // A null or empty trailer URL shows the no-stream prompt instead; the null check
                // comes first, so isEmpty is never called on null.
                if (trailerUrl == null || upcoming.getTrailerUrl().isEmpty()) {
                    LoginPrompt.showNoStreamAvailable(ctx);
                } else {
                    Upcoming item = upcoming;
                    ViewUtils.startTrailer(ctx, upcoming.getTrailerUrl(), item.getTitle(), item.getPosterPath(), viewHolder.adapter.settingsManager, item.getTrailerUrl());
                }
                break;
        }
    }

}
