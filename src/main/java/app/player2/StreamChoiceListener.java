/*
 * Resolves the chosen quality's label and the media's first video, cast to ListingSession, and
 * passes both with the media and the player fragment's context to ViewUtils.startMediaStream.
 * Context and settings are reached through the CastSourceCallback and its MediaLinkListener, so
 * the listener keeps no context of its own.
 */
package app.player2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.listing.ListingSession;
import app.settings.UserSettings;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

/**
 * Opens MX Player with the label of one entry in the stream choice list, then hides the dialog.
 */
public final class StreamChoiceListener implements View.OnClickListener {
    public final ArrayList items;
    public final Dialog dialog;
    public final Media media;
    public final CastSourceCallback holder;
    public final int position;

    public StreamChoiceListener(CastSourceCallback holder, ArrayList items2, int position, Media model, Dialog dialog) {
        this.holder = holder;
        this.items = items2;
        this.position = position;
        this.media = model;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final CastSourceCallback callback = this.holder;
        final PlayerFragment.HistoryActionHandler.MediaLinkListener presenter = callback.holder;
        final Context context = presenter.handler.fragment.context;
        final String label = ((NaturalOrderString) items.get(position)).label;
        final UserSettings userSettings = presenter.handler.fragment.userSettings;

        // Only the first video is used; getVideos() must be non-empty and its first element a
        // ListingSession, or the get or the cast throws.
        ListingSession session = (ListingSession) media.getVideos().get(0);
        ViewUtils.startMediaStream(context, label, media, session);
        dialog.hide();
    }
}
