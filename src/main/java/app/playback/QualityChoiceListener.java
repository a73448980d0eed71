/*
 * Handles a click in a quality dialog by turning the chosen option into a new MediaLinkBuilder and
 * playing it. The constructor captures the dialog's owner, ids, the HomeData list and the position
 * of the selected item. onClick takes the clicked option's label and joins it with that item's
 * name, id, link and rating, and with title, poster and other metadata read from the player's
 * controller. It then stores the result as the player's currentMedia and plays it.
 */
package app.playback;

import android.content.DialogInterface;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.controls.PlayerControlHost;
import app.data.HomeData;
import app.model.MediaLinkBuilder;
import app.util.NaturalOrderString;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final HomeData home;
    public final ArrayList options;
    public final EasyPlexMainPlayer.QualityDialog owner;
    public final String selectedId, mediaType, referer;
    public final int index, count, first, second;
    public final String name, label, extra;
    public final int priority;

    public QualityChoiceListener(EasyPlexMainPlayer.QualityDialog owner, String id, String referer,
                          ArrayList options, HomeData home, int index, String name,
                          int count, int first, int second, String label, String extra, int priority) {

        this.owner = owner;
        this.selectedId = id;
        // Fixed to "1" for every instance; the constructor has no parameter for it.
        this.mediaType = "1";
        this.referer = referer;
        this.options = options;
        this.home = home;
        this.index = index;
        this.name = name;
        this.count = count;
        this.first = first;
        this.second = second;
        this.label = label;
        this.extra = extra;
        this.priority = priority;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final EasyPlexMainPlayer player = owner.outer;
        final String contentType = ((PlayerControlHost) player.getPlayerController()).getMediaType();
        // which is the clicked row, used as an index into options, so options must follow the
        // dialog's item order, and each entry must be a NaturalOrderString.
        final String quality = ((NaturalOrderString) options.get(which)).label;
        final HomeData h = home;

        // index picks the HomeData item; its id is passed both as an Integer and as a string. A
        // rating that Float.parseFloat cannot read throws before anything is played.
        final MediaLinkBuilder media2 = MediaLinkBuilder.create(contentType, null,
                selectedId, mediaType, referer, quality,
                h.getItems().get(index).getName(),
                null,
                Integer.valueOf(h.getItems().get(index).getId()),
                ((PlayerControlHost) player.getPlayerController()).getMediaTitle(),
                String.valueOf(h.getItems().get(index).getId()),
                name,
                h.getItems().get(index).getLink(),
                ((PlayerControlHost) player.getPlayerController()).getMediaTitle(),
                index,
                String.valueOf(h.getItems().get(index).getId()),
                ((PlayerControlHost) player.getPlayerController()).getMediaNumber(),
                count,
                ((PlayerControlHost) player.getPlayerController()).getMediaPoster(),
                ((PlayerControlHost) player.getPlayerController()).getMediaBackdrop(),
                first,
                second,
                ((PlayerControlHost) player.getPlayerController()).getMediaGenre(),
                ((PlayerControlHost) player.getPlayerController()).getMediaExternalId(),
                Float.parseFloat(h.getItems().get(index).getRating()),
                label,
                extra,
                priority);

        // currentMedia is assigned before playMedia runs.
        player.currentMedia = media2;
        player.playMedia(media2);
    }
}
