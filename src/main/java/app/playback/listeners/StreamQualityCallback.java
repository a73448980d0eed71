/*
 * Receives the result of a quality lookup for one media source and decides how to play it. With
 * qualities, each entry's value is listed in a themed chooser dialog whose clicks go to
 * CastOrStreamClickListener. Without qualities, the user's player-chooser setting either opens the
 * bottom player sheet or plays at once through playStream. The instance itself is handed to each
 * listener it builds, so those listeners reach the stream sheet callbacks through its callbacks
 * field.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads.DialogActionClickListener;
import app.listeners.DialogDismissListener;
import app.listeners.DialogWindowHelper;
import app.listeners.LayoutParamsHelper;
import app.listeners.PlayerOptionClickListener;
import app.listeners.WindowHelpers;
import app.media.net.CastHelper;
import app.model.MediaSource2;
import app.model.StreamLink;
import app.util.NaturalOrderString;

import com.galvotix.R;

import java.util.ArrayList;

public final class StreamQualityCallback implements CastHelper.CastCallback {
    public final StreamSheetHost.StreamSheetCallbacks owner;
    /**
     * Holds the same object as owner; both are set from the one constructor argument.
     */
    public final StreamSheetHost.StreamSheetCallbacks callbacks;
    public final MediaSource2 serie;
    /**
     * Stream link index for the source, forwarded to playStream and to the list and sheet
     * listeners.
     */
    public final int index;

    public StreamQualityCallback(StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks, MediaSource2 mediaSource2, int index) {
        this.owner = streamSheetCallbacks;
        this.callbacks = streamSheetCallbacks;
        this.serie = mediaSource2;
        this.index = index;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> arrayList, boolean hasQualities) {
        MediaSource2 mediaSource2 = this.serie;
        StreamSheetHost.StreamSheetCallbacks streamSheetCallbacks = this.owner;
        int position = this.index;
        // If hasQualities is true but the list is null, only a "NULL" toast appears and nothing
        // plays.
        if (hasQualities) {
            if (arrayList != null) {
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    // Items show each entry's value; the click listener gets the whole list, so it
                    // can read the label at the clicked position.
                    charSequenceArr[i] = arrayList.get(i).value;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(streamSheetCallbacks.host.context, R.style.MyAlertDialogTheme);
                builder.setTitle(streamSheetCallbacks.host.context.getString(R.string.select_qualities));
                // Cancelable, so dismissing the list plays nothing.
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new CastOrStreamClickListener(this, mediaSource2, arrayList, position));
                builder.show();
                return;
            }
            Toast.makeText(streamSheetCallbacks.host.context, "NULL", Toast.LENGTH_SHORT).show();
        } else if (streamSheetCallbacks.host.settings.getSettings().getPlayerChooser() == 1) {
            // Oynatıcı seçimi için alt diyalog
            Dialog dialog = new Dialog(streamSheetCallbacks.host.context);
            WindowManager.LayoutParams dialogLayoutParams = LayoutParamsHelper.fromWindow(DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelpers.copyWindowAttributes(dialog, dialogLayoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the bottom
            // and fills the window.
            dialogLayoutParams.gravity = 80;
            dialogLayoutParams.width = -1;
            dialogLayoutParams.height = -1;
            ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new DialogActionClickListener(this, arrayList, mediaSource2, dialog, 2));
            ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new IndexedClickListener(this, arrayList, mediaSource2, dialog, 0));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new LinksClickListener(this, arrayList, mediaSource2, dialog));
            ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new PlayerOptionClickListener(this, mediaSource2, position, arrayList, dialog));
            // The show and attribute calls run once before the close button is wired and again
            // after it.
            dialog.show();
            dialog.getWindow().setAttributes(dialogLayoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(dialogLayoutParams);
        } else {
            StreamSheetHost.StreamSheetCallbacks callbacks = this.owner;
            int streamIndex = this.index;
            // Without qualities the list must still hold at least one entry, since its first label
            // is played. Example: index 2 plays label 0 against stream link 0 and only forwards 2
            // as the playStream index.
            callbacks.playStream(streamIndex, arrayList.get(0).label, mediaSource2, (StreamLink) mediaSource2.getStreamLinks().get(0));
        }
    }

    @Override
    public final void onError() {
        // A failed lookup only shows a short "Error" toast; nothing is played.
        Toast.makeText(this.owner.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
