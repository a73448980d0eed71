/*
 * Reacts to the quality list loaded for a media item by choosing how to play or cast it. A true
 * flag shows a picker of quality values handled by CastStreamChoiceListener. Otherwise a missing
 * or disconnected Cast session leads either to a bottom sheet of player rows or straight to
 * playMedia, depending on the player-chooser setting, and a connected session casts the first
 * quality through castLink. Load errors show a short "Error" toast.
 */
package app.player2;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.listeners.DialogCloseListener;
import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;

public final class CastSourceCallback implements CastHelper.CastCallback {
    public final PlayerFragment.HistoryActionHandler.MediaLinkListener holder;
    public final CastSession castSession;
    public final Media media;

    public CastSourceCallback(PlayerFragment.HistoryActionHandler.MediaLinkListener holder, CastSession castSession, Media media) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean z) {
        final ArrayList l = qualities;
        final boolean hasPremiumLink = z;
        final PlayerFragment.HistoryActionHandler.MediaLinkListener logger = this.holder;
        final Media model = this.media;
        final CastSession session = this.castSession;
        // Only this branch checks the list for null; the other paths read qualities.get(0)
        // directly and need at least one entry, or get(0) throws.
        if (hasPremiumLink) {
            if (qualities != null) {
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int size = 0; size < qualities.size(); size++) {
                    // The picker shows each entry's value while later steps use the label at the
                    // same index, so both stay in list order.
                    items[size] = qualities.get(size).value;
                }
                AlertDialog.Builder topDialog = new AlertDialog.Builder(logger.handler.fragment.context, R.style.MyAlertDialogTheme);
                topDialog.setTitle(logger.handler.fragment.context.getString(R.string.select_qualities));
                topDialog.setCancelable(true);
                // The picker's listener receives this callback, the session, the list, the media
                // and the listener's history entry.
                topDialog.setItems(items, new CastStreamChoiceListener(this, session, qualities, model, logger.history));
                topDialog.show();
                return;
            }
            // A true flag with a null list only shows a "NULL" toast; nothing plays.
            Toast.makeText(logger.handler.fragment.context, "NULL", 0).show();
        } else if (session == null || !session.isConnected()) {
            // Setting value 1 selects the player bottom sheet; any other value plays the first
            // quality at once.
            if (logger.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
                final Dialog dialog = new Dialog(logger.handler.fragment.context);
                Window window = AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false);
                final WindowManager.LayoutParams createParams = DialogWindowHelper.createLayoutParams(window, 0);
                WindowHelpers.copyWindowAttributes(dialog, createParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                // anchored at its bottom.
                createParams.gravity = 80;
                createParams.width = -1;
                createParams.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Row listeners that take an index are given 0, so the sheet acts on the first
                // quality.
                linearLayout.setOnClickListener(new CastVlcClickListener(this, l, 0, model, dialog));
                linearLayout2.setOnClickListener(new CastPlayClickListener(this, l, model, dialog));
                linearLayout4.setOnClickListener(new WebCastChoiceListener(this, l, 0, model, dialog));
                linearLayout3.setOnClickListener(new HistoryPlayClickListener(this, this.media, logger.history, l, 0, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(createParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(createParams);
                return;
            }
            // Local playback with the first quality's label and the listener's history entry.
            PlayerFragment.HistoryActionHandler.playMedia(logger.handler, model, 0, logger.history, qualities.get(0).label);
        } else {
            // Connected session: the first quality's label goes to castLink together with the
            // session and media.
            PlayerFragment.HistoryActionHandler.castLink(logger.handler, session, qualities.get(0).label, model);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.holder.handler.fragment.context, "Error", 0).show();
    }
}
