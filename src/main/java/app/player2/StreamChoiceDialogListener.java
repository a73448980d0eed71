/*
 * Handles a tap in the quality list of a HomeData stream, where which is the chosen row in links.
 * When the player-chooser setting is 1, it opens a bottom sheet whose four player options each
 * receive that row, the links and the dialog, so they act on the same choice. Otherwise it plays
 * the row's label at once through playStream with the stored history and index.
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
import app.playback.listeners.SourceOptionClickListener;
import app.playback.listeners.SourcePlayClickListener;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.paypal.pyplcheckout.ui.utils.HistoryVlcClickListener;

import app.data.HomeData;

import app.listeners.DialogDismissListener;

import java.util.ArrayList;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {

    public final ArrayList links;
    public final HomeData source;
    public final int index;
    public final History history;
    public final SerieStreamCallbacks owner;

    public StreamChoiceDialogListener(SerieStreamCallbacks owner, ArrayList links, HomeData source, History history, int index) {
        this.owner = owner;
        this.links = links;
        this.source = source;
        this.history = history;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Any value other than 1 skips the sheet entirely.
        if (this.owner.holder.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(this.owner.holder.handler.fragment.context);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            // These edits are made on the params copy, so they reach the window only through the
            // setAttributes calls after show.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // The options do not share one constructor shape. Two of them also take a constant 1
            // alongside which, and only the last receives the history and index.
            vlc.setOnClickListener(new HistoryVlcClickListener(this.owner, this.links, which, this.source, dialog));
            mxPlayer.setOnClickListener(new SourcePlayClickListener(which, 1, dialog, this.owner, this.source, this.links));
            webCast.setOnClickListener(new SourceOptionClickListener(which, 1, dialog, this.owner, this.source, this.links));
            easyplexPlayer.setOnClickListener(new PlayerOptionClickListener(this.owner, this.source, this.history, this.index, this.links, which, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Unlike the sheet options, this path passes index, not which, as the position for
            // playStream; which only selects the link. For which = 1 and index 4, the second
            // entry's label is played at position 4.
            PlayerFragment.HistoryActionHandler.playStream(this.owner.holder.handler, this.source, this.history, this.index, ((NaturalOrderString) this.links.get(which)).label);
        }

    }
}
