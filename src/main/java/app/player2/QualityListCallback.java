/*
 * Receives the quality list for a HomeData item and decides how to play it. With a true flag it
 * shows a picker of quality values whose choice goes to QualityChoiceListener. Otherwise the
 * player-chooser setting either opens a bottom sheet of player rows, each bound to this callback,
 * the list, the HomeData and the dialog, or plays the first quality at once through
 * HistoryActionHandler.playStream. Load errors show a short "Error" toast.
 */
package app.player2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;

import java.util.ArrayList;

import app.data.HomeData;
import app.home.DialogDismissListener;
import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.PlayActionClickListener;
import app.listeners.WindowHelpers;
import app.media.net.CastHelper;
import app.ui.actions2.DownloadActionClickListener;
import app.ui.actions2.PlayWithMxPlayerClickListener;
import app.ui.actions2.PlayWithVlcClickListener;
import app.util.NaturalOrderString;

public final class QualityListCallback implements CastHelper.CastCallback {
    public final PlayerFragment.HistoryActionHandler.StreamPlayerCallback holder;
    public final HomeData callback;

    public QualityListCallback(PlayerFragment.HistoryActionHandler.StreamPlayerCallback holderListener, HomeData gbHome) {
        this.holder = holderListener;
        this.callback = gbHome;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean z) {
        final ArrayList result = qualities;
        final boolean hasPremiumLinkResult = z;
        final PlayerFragment.HistoryActionHandler.StreamPlayerCallback logger = holder;
        final HomeData callback = this.callback;
        // Only this branch guards against a null list; the other paths read qualities.get(0) or
        // pass the list on as is.
        if (hasPremiumLinkResult) {
            if (qualities != null) {
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int size = 0; size < qualities.size(); size++) {
                    // Picker rows show each entry's value, while later steps read the label at the
                    // same index.
                    items[size] = qualities.get(size).value;
                }
                AlertDialog.Builder topDialog = new AlertDialog.Builder(logger.handler.fragment.context, R.style.MyAlertDialogTheme);
                topDialog.setTitle(logger.handler.fragment.context.getString(R.string.select_qualities));
                topDialog.setCancelable(true);
                // The picker's listener gets this callback, the list, the HomeData and the
                // StreamPlayerCallback's history entry, so a pick can rebuild the same sheet with
                // its index.
                topDialog.setItems(items, new QualityChoiceListener(this, qualities, callback, logger.history));
                topDialog.show();
                return;
            }
            // A true flag with a null list only shows a "NULL" toast; nothing plays.
            Toast.makeText(logger.handler.fragment.context, "NULL", 0).show();
        } else if (logger.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(logger.handler.fragment.context);
            WindowManager.LayoutParams createParams = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelpers.copyWindowAttributes(dialog, createParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
            // bottom.
            createParams.gravity = 80;
            createParams.width = -1;
            createParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Unlike the rows that QualityChoiceListener builds, these listeners are given no
            // index, and each is created with the final argument 1.
            linearLayout.setOnClickListener(new PlayWithMxPlayerClickListener(this, result, callback, dialog, 1));
            linearLayout2.setOnClickListener(new DownloadActionClickListener(this, result, callback, dialog, 1));
            linearLayout4.setOnClickListener(new PlayActionClickListener(this, result, callback, dialog, 1));
            linearLayout3.setOnClickListener(new PlayWithVlcClickListener(this, callback, logger.history, result, dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(createParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(createParams);
            return;
        } else {
            // Without a picker the first quality's label is played; an empty list makes get(0)
            // throw IndexOutOfBoundsException.
            PlayerFragment.HistoryActionHandler.playStream(logger.handler, callback, logger.history, 0, qualities.get(0).label);
        }
    }

    @Override
    public final void onError() {
        // Duration 0 is Toast.LENGTH_SHORT, shown in the player fragment's context.
        Toast.makeText(holder.handler.fragment.context, "Error", 0).show();
    }
}
