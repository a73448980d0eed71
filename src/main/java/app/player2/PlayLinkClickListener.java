/*
 * Click handler that starts a stream through ViewUtils.startMediaStream using two separate
 * positions. index picks the entry in links whose label becomes the link, and indexSource picks
 * the media's listing session. It then hides the dialog it was given.
 */
package app.player2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.Media;

import app.util.ViewUtils;

import java.util.ArrayList;

import app.listing.ListingSession;

import app.settings.UserSettings;

public final class PlayLinkClickListener implements View.OnClickListener {

    public final ArrayList links;

    public final Dialog dialog;
    /**
     * A position in media.getListingSessions(), not in links, so it must be within the bounds of
     * that list.
     */
    public final int indexSource;

    public final int index;

    public final Media media;
    public final CastQualityCallback owner;

    public PlayLinkClickListener(CastQualityCallback owner, ArrayList links, int index, Media media, int indexSource, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.media = media;
        this.indexSource = indexSource;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastQualityCallback callback = this.owner;
        Context context = callback.owner.handler.fragment.context;
        String link = ((NaturalOrderString) this.links.get(this.index)).label;
        UserSettings settings = callback.owner.handler.fragment.userSettings;
        Media media = this.media;
        // For example, index 0 with indexSource 1 pairs the first link with the second listing
        // session.
        ListingSession session = (ListingSession) media.getListingSessions().get(this.indexSource);
        ViewUtils.startMediaStream(context, link, media, session);
        this.dialog.hide();
    }
}
