/*
 * Handles a tap on one entry of a stream list dialog, where which indexes into the held streams
 * list. When a Cast session is connected, the chosen stream's label goes to the shared callbacks'
 * startCast. Otherwise the user's player-chooser setting decides between opening a bottom sheet of
 * player rows and playing at once through playStream. The sheet's row listeners get the same
 * source, list and which, so the choice is carried into whichever player row is tapped.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.DialogWindowHelper;
import app.listeners.DismissDialogClickListener;
import app.listeners.LayoutParamsHelper;
import app.listeners.WindowHelpers;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class CastDeviceChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Supplies, through its callbacks field, the StreamSheetCallbacks that start casting or
     * playback.
     */
    public final StreamQualityCallback owner;
    public final MediaSource2 serie;
    /**
     * Raw list whose elements are cast to NaturalOrderString; which must be a valid index into it.
     */
    public final ArrayList streams;
    /**
     * Index into the source's stream links, used for direct playback and passed on to the
     * easyplexPlayer row.
     */
    public final int index;

    public CastDeviceChoiceListener(StreamQualityCallback bundleUtils, MediaSource2 mediaSource2, ArrayList arrayList, int index) {
        this.owner = bundleUtils;
        this.serie = mediaSource2;
        this.streams = arrayList;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StreamQualityCallback utils = this.owner;
        // A null session and a session that is not connected both fall through to local playback.
        CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
        MediaSource2 mediaSource2 = this.serie;
        ArrayList arrayList = this.streams;
        StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks = utils.callbacks;
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            int playerChoice = streamSheetCallbacks.host.settings.getSettings().getPlayerChooser();
            int position = this.index;
            // Only a setting of 1 shows the chooser sheet; every other value plays at once.
            if (playerChoice == 1) {
                Dialog dialog = new Dialog(streamSheetCallbacks.host.context);
                WindowManager.LayoutParams dialogLayoutParams = LayoutParamsHelper.fromWindow(DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                WindowHelpers.copyWindowAttributes(dialog, dialogLayoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
                // bottom and fills the window.
                dialogLayoutParams.gravity = 80;
                dialogLayoutParams.width = -1;
                dialogLayoutParams.height = -1;
                ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new QualityDialogOwner(which, 0, dialog, utils, mediaSource2, arrayList));
                ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new QualityDialogOwner(which, 1, dialog, utils, mediaSource2, arrayList));
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DownloadClickListener(which, dialog, arrayList, mediaSource2, utils));
                ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new OptionClickListener(utils, mediaSource2, position, arrayList, which, dialog));
                // The sheet is shown and its attributes applied, then the close button is wired,
                // and then the show and attribute calls run again.
                dialog.show();
                dialog.getWindow().setAttributes(dialogLayoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(dialogLayoutParams);
            } else {
                int streamIndex = this.index;
                // Example: with index 2 and which 0, the first entry's label is played against the
                // source's third stream link.
                streamSheetCallbacks.playStream(streamIndex, ((NaturalOrderString) arrayList.get(which)).label, mediaSource2, (StreamLink) mediaSource2.getStreamLinks().get(streamIndex));
            }
        } else {
            streamSheetCallbacks.startCast(mediaSource2, currentCastSession, ((NaturalOrderString) arrayList.get(which)).label);
        }
    }
}
