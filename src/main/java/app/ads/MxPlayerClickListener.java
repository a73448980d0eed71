package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.listing.ListingSession;
import app.player2.PlayerFragment.HistoryActionHandler.MediaLinkListener;
import app.util.ViewUtils;

import com.galvotix.data.local.entity.Media;

/**
 * The mxPlayer button of the player sheet for a history entry's server (kind 1): plays the server at
 * which in MX Player, then hides the sheet.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final MediaLinkListener owner;
    public final Media media;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(MediaLinkListener owner, Media media, int which, Dialog dialog, int kind) {
        this.owner = owner;
        this.media = media;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = owner.handler.fragment.context;
        ListingSession session = media.getSessions().get(which);
        ViewUtils.startMediaStream(context, session.getLink(), media, session);
        dialog.hide();
    }
}
