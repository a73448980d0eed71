/*
 * Handles a pick from a list of stream labels, where `selected` indexes the NaturalOrderString
 * items. If a cast session is connected, it sends the chosen label to the cast device. Otherwise,
 * depending on the player-chooser setting, it either opens a bottom sheet offering four players or
 * plays the label directly in the app. The context and views all come from the handler reached
 * through parent.parent.handler, and `index` is only passed on to the in-app play paths.
 */
package app.player2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.IndexedDialogActionListener;
import app.ads.IndexedDialogClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.CastHelpers;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.data.HomeData;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

public final class CastOrPlayerClickListener implements DialogInterface.OnClickListener {
    private final StreamSelectionCallback parent;
    private final HomeData response;
    private final ArrayList items;
    private final History history;
    private final int index;

    public CastOrPlayerClickListener(StreamSelectionCallback parent, HomeData response, ArrayList items, History history, int index) {
        this.parent = parent;
        this.response = response;
        this.items = items;
        this.history = history;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int selected) {

        // The session is looked up on each click, so a cast device connected after the list opened
        // is still used.
        CastSession castSession = CastHelpers.getCurrentCastSession2(parent.parent.handler.fragment.context);
        if (castSession != null && castSession.isConnected()) {
            // Casting also passes the poster image view from the handler's item view, along with
            // the label and history.
            PlayerFragment.startCasting(parent.parent.handler.fragment, response, ((NaturalOrderString) items.get(selected)).label, castSession, parent.parent.handler.itemView.findViewById(R.id.poster_image), history);
        } else {
            // A chooser value of 1 shows the player sheet; any other value plays directly in the
            // app.
            if (parent.parent.handler.fragment.userSettings.getSettings().getPlayerChooser() == 1) {
                Dialog qualityDialog = new Dialog(parent.parent.handler.fragment.context);
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                        DialogWindowHelper.setUp(qualityDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                WindowHelpers.copyWindowAttributes(qualityDialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at
                // the bottom and fills the width and height.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout vlc = qualityDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = qualityDialog.findViewById(R.id.mxPlayer);
                LinearLayout webCast = qualityDialog.findViewById(R.id.webCast);
                LinearLayout easyplexplayer = qualityDialog.findViewById(R.id.easyplexPlayer);
                // Each row's listener receives the selected position and the dialog itself; only
                // the in-app row also gets history and index.
                vlc.setOnClickListener(new IndexedDialogClickListener(selected, 2, qualityDialog, parent, response, items));
                mxPlayer.setOnClickListener(new IndexedDialogActionListener(selected, 2, qualityDialog, parent, response, items));
                webCast.setOnClickListener(new QualityPlayClickListener(parent, items, selected, response, qualityDialog));
                easyplexplayer.setOnClickListener(new QualityIndexPlayClickListener(parent, response, history, index, items, selected, qualityDialog));

                qualityDialog.show();
                // The layout params are applied after show(); requireNonNull throws at once if the
                // dialog has no window.
                Objects.requireNonNull(qualityDialog.getWindow()).setAttributes(layoutParams);
                qualityDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(qualityDialog, 2));
                qualityDialog.show();
                Objects.requireNonNull(qualityDialog.getWindow()).setAttributes(layoutParams);

            } else {
                // Direct playback passes the chosen label in the argument slot where the other
                // play path passes a stream link.
                PlayerFragment.HistoryActionHandler.playStream(parent.parent.handler, response, history, index, ((NaturalOrderString) items.get(selected)).label);
            }
        }
    }
}
