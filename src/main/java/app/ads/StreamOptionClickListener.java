/*
 * Click handler whose constructor fixes `kind`. The first constructor stores a DownloadAdapter and
 * a video type string, and onClick opens that stream for the media through openMediaStream. The
 * second stores a StreamSelectionHolder and a quality list, and plays the first quality's label in
 * VLC for the first episode of the media's first season. Both paths hide the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import app.ads.CarouselAdapter.DownloadAdapter;
import app.model.MediaSource2;
import app.util.NaturalOrderString;
import app.media.seasons.Season;
import app.listing.ListingSession;
import app.settings.UserSettings;
import app.util.ViewUtils;

/**
 * Opens the selected link of a media item (kind 0), or the first link for the first episode of
 * the media's first season (kind 1), and hides the options dialog.
 */
public final class StreamOptionClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * A DownloadAdapter when kind is 0, a StreamSelectionHolder otherwise. onClick casts it to
     * match.
     */
    public final Object holder;
    /**
     * A String for kind 0 and an ArrayList for kind 1, both of which are Serializable, so one
     * field serves both constructors.
     */
    public final Serializable payload;
    public final Media media;
    public final Dialog dialog;

    public StreamOptionClickListener(DownloadAdapter holder, String videoType, Media media, ListingSession source, Dialog dialog) {
        this.kind = 0;
        this.holder = holder;
        this.payload = videoType;
        this.media = media;
        this.dialog = dialog;
    }

    public StreamOptionClickListener(DownloadAdapter.StreamSelectionHolder holder, ArrayList qualities, Media media, Dialog dialog) {
        this.kind = 1;
        this.holder = holder;
        this.payload = qualities;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                DownloadAdapter adapter = (DownloadAdapter) holder;
                ViewUtils.openMediaStream(adapter.outer.context, (String) payload, media);
                dialog.hide();
                break;
            default:
                DownloadAdapter.StreamSelectionHolder streamHolder = (DownloadAdapter.StreamSelectionHolder) holder;
                Context context = streamHolder.downloadAdapter.outer.context;
                // Only the first quality is ever used, so the list must be non-empty.
                String quality = ((NaturalOrderString) ((ArrayList) payload).get(0)).label;
                // Needs a first season holding at least one episode that is a MediaSource2.
                MediaSource2 source = (MediaSource2) ((Season) media.getSeasons().get(0)).getEpisodes().get(0);
                UserSettings settings = streamHolder.downloadAdapter.outer.userSettings;
                ViewUtils.playInVlc(context, quality, source);
                dialog.hide();
                break;
        }
    }
}
