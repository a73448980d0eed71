/*
 * Handles a tap in a quality list for a cast source. The tapped row, which, indexes links. A
 * connected CastSession receives that entry's label through castLink. Otherwise the player-chooser
 * setting decides: it either opens a bottom sheet of player options, each built with the same row,
 * or plays the entry at once through playMedia. Context, settings and handler come through
 * owner.holder.handler.fragment.
 */
package app.player2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.ads.DialogDismissListener2;

public final class CastStreamChoiceListener implements DialogInterface.OnClickListener {

    public final ArrayList links;
    public final Media media;
    public final CastSession castSession;

    public final History history;

    public final CastSourceCallback owner;

    public CastStreamChoiceListener(CastSourceCallback owner, CastSession castSession, ArrayList links, Media media, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.links = links;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CastSession session = this.castSession;
        Media media = this.media;
        // The null check and the connection check are kept separate. A session that exists but is
        // disconnected falls through to local playback instead of returning.
        if (session != null) {
            if (session.isConnected()) {
                // The tapped row indexes links directly, and the chosen entry's label is the link
                // that is cast.
                PlayerFragment.HistoryActionHandler.castLink(this.owner.holder.handler, session, ((NaturalOrderString) this.links.get(which)).label, media);
                return;
            }
        }

        // A value of 1 shows the picker sheet; any other value skips it and plays the link
        // directly.
        if (this.owner.holder.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(this.owner.holder.handler.fragment.context);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            CastSourceCallback callback = this.owner;
            // Every option receives which, so whichever player is tapped acts on the same chosen
            // entry of links.
            vlc.setOnClickListener(new CastVlcClickListener(callback, this.links, which, media, dialog));
            mxPlayer.setOnClickListener(new StreamChoiceListener(callback, this.links, which, media, dialog));
            webCast.setOnClickListener(new WebCastChoiceListener(callback, this.links, which, media, dialog));
            easyplexPlayer.setOnClickListener(new HistoryPlayClickListener(callback, media, this.history, this.links, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // The position argument is fixed at 0 here, while the link still comes from the chosen
            // row. For which = 2, the third entry's label is played with position 0.
            PlayerFragment.HistoryActionHandler.playMedia(this.owner.holder.handler, media, 0, this.history, ((NaturalOrderString) this.links.get(which)).label);
        }

    }
}
