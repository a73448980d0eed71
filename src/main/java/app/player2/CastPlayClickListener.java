/*
 * Click handler that starts a stream for the first entry in links, paired with the media's first
 * listing session, through ViewUtils.startMediaStream, and then hides the dialog it was built
 * with. Context and settings come through the owner's holder, handler and fragment chain.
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

/**
 * Opens the first quality's link together with media in MX Player, then
 * hides the dialog.
 */
public final class CastPlayClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public final Media media;

    public final ArrayList links;

    public final CastSourceCallback owner;

    public CastPlayClickListener(CastSourceCallback owner, ArrayList links, Media media, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CastSourceCallback callback = this.owner;
        Context context = callback.holder.handler.fragment.context;
        // Only entry 0 is read, so links must hold at least one element. The entry's label field
        // is what goes on as the link, while value is the display name used in the quality
        // pickers.
        String link = ((NaturalOrderString) this.links.get(0)).label;
        UserSettings settings = callback.holder.handler.fragment.userSettings;
        Media media = this.media;
        // The first listing session is always used here, unlike PlayLinkClickListener, which picks
        // one by indexSource.
        ListingSession session = (ListingSession) media.getListingSessions().get(0);
        ViewUtils.startMediaStream(context, link, media, session);
        this.dialog.hide();
    }
}
