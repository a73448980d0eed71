/*
 * Handles a tap on one entry of a quality list built from resolved links. If a connected cast
 * session exists, it casts the chosen entry's label. Otherwise the player-chooser setting picks
 * one of two routes: a bottom sheet of player choices, or direct in-app playback. Each sheet
 * button gets a listener that carries the tapped position, the media item and the link list, so
 * the later choice can look up the same link.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.ads.EpisodeActionClickListener;
import app.listeners.AdCallbackHandler;
import app.listeners.DialogDismissListener2;
import app.listeners.DialogWindowHelper;
import app.listeners.ExternalPlayerClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.WindowHelpers;
import app.util.NaturalOrderString;
import com.galvotix.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import app.model.MediaSource2;

public final class CastOrStreamClickListener implements DialogInterface.OnClickListener {
    public final StreamQualityCallback presenter;
    public final MediaSource2 item;
    /**
     * Resolved entries. Their label field is what gets cast or played, and the tapped row number
     * indexes this list.
     */
    public final ArrayList<NaturalOrderString> links;
    /**
     * Position passed through to playStream unchanged. The tapped row number is a separate value.
     */
    public final int index;
    public CastOrStreamClickListener(StreamQualityCallback presenter, MediaSource2 item, ArrayList<NaturalOrderString> links, int index) {
        this.presenter = presenter;
        this.item = item;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // The current session is read from CastContext on every click, so a session opened after
        // the list was shown is still used.
        CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        if (castSession != null && castSession.isConnected()) {
            // which indexes links, so the list needs at least which + 1 entries or ArrayList.get
            // throws.
            presenter.owner.startCast(item, castSession, links.get(which).label);
        } else {
            // A player chooser value of 1 opens the sheet, and any other value plays in the app at
            // once.
            int playerType = presenter.owner.host.settings.getSettings().getPlayerChooser();
            if (playerType == 1) {
                final Dialog d = new Dialog(presenter.owner.host.context);
                Window window = AdCallbackHandler.setupDialogWindow(d, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(window, 0);
                WindowHelpers.copyWindowAttributes(d, params);
                // Bottom gravity with match-parent width and height makes the sheet fill the
                // window, anchored at the bottom.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = d.findViewById(R.id.vlc);
                LinearLayout mxPlayer = d.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = d.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = d.findViewById(R.id.webCast);

                vlc.setOnClickListener(new EpisodeActionClickListener(which, 1, d, presenter, item, links));
                mxPlayer.setOnClickListener(new MultiActionClickListener(which, 2, d, presenter, item, links));
                webCast.setOnClickListener(new ExternalPlayerClickListener(which, 1, d, presenter, item, links));
                // The in-app option gets index and which in that order. In
                // PlayerOptionClickListener, which selects the link and index goes through to
                // playStream.
                easyplexPlayer.setOnClickListener(new PlayerOptionClickListener(presenter, item, index, links, which, d));

                d.show();
                d.getWindow().setAttributes(params);

                View btClose = d.findViewById(R.id.bt_close);
                // The close button's listener receives the dialog and the value 2.
                btClose.setOnClickListener(new DialogDismissListener2(d, 2));
                d.show();
                d.getWindow().setAttributes(params);
            } else {
                // Plays the tapped entry's label with the item's first stream as the stream entry,
                // so the item needs at least one stream.
                presenter.owner.playStream(index, links.get(which).label, item, item.getStreams().get(0));

            }
        }
    }
}
