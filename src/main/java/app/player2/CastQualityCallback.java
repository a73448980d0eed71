/*
 * Receives the quality list from a CastHelper lookup and routes playback for one media item. With
 * several qualities it shows a picker whose taps go to CastSourceClickListener. With a single
 * quality it casts the first link when a connected CastSession exists. Otherwise, depending on the
 * player-chooser setting, it either opens a bottom sheet of player options or plays the link
 * straight away through playMedia. The session, media, index and history given to the constructor
 * are passed on to the listeners it creates, and the owner chain supplies the context and
 * settings.
 */
package app.player2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogCloseListener;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.media.net.CastHelper;
import app.playback.listeners.OptionClickListener;
import app.ui.actions2.ConfirmDownloadActionClickListener;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class CastQualityCallback implements CastHelper.CastCallback {

    public final History history;

    /**
     * Carried unchanged into the listeners and into playMedia. For PlayLinkClickListener it
     * becomes indexSource, which chooses the listing session; it never chooses the quality.
     */
    public final int index;
    public final Media media;

    /**
     * May be null. Only a non-null, connected session makes the single-quality path cast instead
     * of playing locally.
     */
    public final CastSession castSession;

    public final PlayerFragment.HistoryActionHandler.MediaLinkListener owner;

    public CastQualityCallback(PlayerFragment.HistoryActionHandler.MediaLinkListener owner, CastSession castSession, Media media, int index, History history) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.index = index;
        this.history = history;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean multipleQualities) {
        // multipleQualities alone decides between asking the user and acting on entry 0 at once;
        // the size of the list is not checked here.
        if (multipleQualities) {
            if (qualities != null) {
                // Display names come from each entry's value, in list order, so a row's position
                // in the dialog equals its index in qualities. For example, three entries give
                // names[0..2], and tapping the second row reports position 1.
                CharSequence[] names = new CharSequence[qualities.size()];

                int i;
                for (i = 0;
                     i < qualities.size();
                     ++i) {
                    names[i] = ((NaturalOrderString) qualities.get(i)).value;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.handler.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.handler.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                int index = this.index;
                History history = this.history;
                CastSession session = this.castSession;
                Media media = this.media;
                builder.setItems(names, new CastSourceClickListener(this, session, qualities, media, index, history));
                builder.show();
            } else {
                // Reached only when several qualities were signalled but no list came back;
                // nothing is played.
                Toast.makeText(this.owner.handler.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            CastSession session = this.castSession;
            Media media = this.media;
            // Casting takes priority over the player setting. A connected session sends the first
            // quality's label to castLink, and no dialog is shown.
            if (session != null && session.isConnected()) {
                PlayerFragment.HistoryActionHandler.castLink(this.owner.handler, session, ((NaturalOrderString) qualities.get(0)).label, media);
            } else {
                // A player-chooser value of 1 offers the bottom sheet of players; any other value
                // plays the link directly.
                int playerSelection = this.owner.handler.fragment.userSettings.getSettings().getPlayerChooser();
                PlayerFragment.HistoryActionHandler handler = this.owner.handler;
                if (playerSelection == 1) {
                    Dialog dialog = new Dialog(handler.fragment.context);
                    // The vlc, mxPlayer, easyplexPlayer, webCast and bt_close views looked up
                    // below are expected in dialog_bottom_stream, the layout given to this setup
                    // call.
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    WindowHelpers.copyWindowAttributes(dialog, params);
                    // Gravity and size are set on the params copy, so they reach the window only
                    // through the setAttributes calls after show.
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each player option starts from entry 0 of qualities, since this branch runs
                    // only for a single quality. PlayLinkClickListener gets 0 as its link index
                    // and this.index as its listing-session index, so with index 2 it plays
                    // qualities[0] against the media's third listing session.
                    vlc.setOnClickListener(new OptionClickListener(this, qualities, 0, this.media, this.index, dialog));
                    mxPlayer.setOnClickListener(new PlayLinkClickListener(this, qualities, 0, this.media, this.index, dialog));
                    webCast.setOnClickListener(new ConfirmDownloadActionClickListener(this, qualities, media, dialog, 1));
                    easyplexPlayer.setOnClickListener(new CastHistoryClickListener(this, this.media, this.index, this.history, qualities, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    String link = ((NaturalOrderString) qualities.get(0)).label;
                    PlayerFragment.HistoryActionHandler.playMedia(handler, media, this.index, this.history, link);
                }
            }
        }

    }

    @Override
    public final void onError() {
        // A failed lookup only shows a short toast; no playback is attempted.
        Toast.makeText(this.owner.handler.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
