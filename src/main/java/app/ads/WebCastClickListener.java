package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listing.ListingSession;
import app.player2.PlayerFragment.HistoryActionHandler.MediaLinkListener;
import app.util.ViewUtils;

import com.galvotix.data.local.entity.Media;

/**
 * The webCast button of the player sheet for a history entry's server (kind 1): plays the server at
 * which in Web Video Caster, then hides the sheet.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final MediaLinkListener owner;
    public final Media media;
    public final int which;
    public final Dialog dialog;
    public final int kind;
    /** The slide's episode sheet (StreamChoiceClickListener): the source picked at which, of sources. */
    public final CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder;
    public final java.util.ArrayList sources;

    public WebCastClickListener(int which, int kind, Dialog dialog, CarouselAdapter.DownloadAdapter.StreamSelectionHolder holder, Media media,
                 java.util.ArrayList sources) {
        this.owner = null;
        this.media = media;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
        this.holder = holder;
        this.sources = sources;
    }

    public WebCastClickListener(MediaLinkListener owner, Media media, int which, Dialog dialog, int kind) {
        this.holder = null;
        this.sources = null;
        this.owner = owner;
        this.media = media;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (holder != null) {
            // The media's first episode, at the picked source's link, in Web Video Caster.
            Context context = holder.presenter.outer.context;
            String link = ((app.util.NaturalOrderString) sources.get(which)).label;
            app.model.MediaSource2 episode = media.getSeasons().get(0).getEpisodes().get(0);
            ViewUtils.openStream(context, link, episode, holder.presenter.outer.userSettings);
            dialog.hide();
            return;
        }
        Context context = owner.handler.fragment.context;
        ListingSession session = media.getSessions().get(which);
        ViewUtils.openWebCaster(context, session.getLink(), media);
        dialog.hide();
    }
}
