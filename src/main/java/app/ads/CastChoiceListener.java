/*
 * Turns a row picked in an episode quality list into playback of the link at that row. The row
 * index `which` selects a NaturalOrderString from the captured list, and its label is the link
 * handed on. A connected cast session takes priority. Otherwise the user's player-chooser setting
 * decides between two paths: a bottom sheet of player options, each wired with the same holder,
 * list, index and episodes, or direct playback through ViewUtils.playEpisode.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.streaming.DismissDialogClickListener;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

/**
 * Quality choice for an episode: casts the chosen link when a cast session is connected, opens
 * the player-choice dialog (VLC / MX Player / WebCast / EasyPlex) when that setting is on, and
 * otherwise plays the link directly.
 */
public final class CastChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Reached through its presenter to get the outer context and user settings used on every path
     * below.
     */
    public final CastHolder holder;
    public final LatestEpisodes episodes;
    /**
     * NaturalOrderString entries in the same order as the dialog rows, so the dialog's `which`
     * indexes straight into it.
     */
    public final ArrayList list;

    public CastChoiceListener(CastHolder holder, LatestEpisodes episodes, ArrayList list) {
        this.holder = holder;
        this.episodes = episodes;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // requireNonNull makes a missing shared cast context fail here with NullPointerException
        // rather than later on the session lookup.
        CastContext castContext = CastContext.getSharedInstance();
        Objects.requireNonNull(castContext);
        CastSession session = castContext.getSessionManager().getCurrentCastSession();

        LatestEpisodes episodes = this.episodes;
        ArrayList list = this.list;
        EpisodeRowAdapter.EpisodeUpdateCallback presenter = holder.presenter;
        // The session must both exist and be connected. A session that exists but is not connected
        // falls through to the player-choice logic.
        if (session != null && session.isConnected()) {
            ViewUtils.playEpisode(presenter.outer.context, ((NaturalOrderString) list.get(which)).label, episodes);
            return;
        }
        // Only the setting value 1 opens the player-choice sheet. Any other value plays the link
        // directly in the else branch.
        if (presenter.outer.userSettings.getSettings().getPlayerChooser() == 1) {
            Dialog streamDialog = new Dialog(presenter.outer.context);
            Window window = AdCallbackHandler.setupDialogWindow(streamDialog, 1, R.layout.dialog_bottom_stream, false);
            // Layout params are derived from the prepared window so that the gravity and size set
            // below adjust the window's own attributes.
            WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
            WindowHelpers.copyWindowAttributes(streamDialog, layoutParams);
            // Width and height of -1 are MATCH_PARENT, so the sheet spans the screen and is
            // anchored at the bottom.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);

            // Every option listener gets the same row index and this dialog, so it resolves the
            // link itself and can close the sheet.
            vlc.setOnClickListener(new ExternalPlayerClickListener(holder, list, which, episodes, streamDialog, 1));
            mxPlayer.setOnClickListener(new MxPlayerChoiceListener(which, streamDialog, episodes, holder, list));
            webCast.setOnClickListener(new CastOptionClickListener(holder, list, which, episodes, streamDialog, 1));
            easyPlex.setOnClickListener(new EasyPlexChoiceListener(which, streamDialog, episodes, holder, list));

            streamDialog.show();
            // The adjusted params are applied once the dialog is shown, so they act on the window
            // that is on screen.
            streamDialog.getWindow().setAttributes(layoutParams);

            // The close button dismisses this sheet through DismissDialogClickListener.
            streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(streamDialog, 2));
            streamDialog.show();
            streamDialog.getWindow().setAttributes(layoutParams);
        } else {
            ViewUtils.playEpisode(presenter.outer.context, ((NaturalOrderString) list.get(which)).label, episodes);
        }
    }
}
