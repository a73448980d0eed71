/*
 * Turns a click in a stream-quality list into casting, a player chooser sheet or direct playback.
 * Two indices travel together: the clicked position picks the label from the streams list, while
 * the index fixed at construction picks the StreamLink from the item's links. Everything it starts
 * goes through the parent callback's owner, a CastPlaybackHelper. That helper's
 * DetailsActivityHelper supplies the context and the settings.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvotix.R;
import com.google.android.gms.cast.framework.CastSession;

import app.util.NaturalOrderString;

import java.util.ArrayList;

import app.model.MediaSource2;
import app.model.StreamLink;

/**
 * Handles the pick of a stream: casts it when a cast session is connected, otherwise shows the
 * player chooser when enabled in the settings or starts playback directly.
 */
public final class CastOrPlayerClickListener implements DialogInterface.OnClickListener {
    public final QualityPickCallback parent;
    public final MediaSource2 item;
    /**
     * Raw list whose entries are read as NaturalOrderString; only their label is used, taken at
     * the clicked position.
     */
    public final ArrayList streams;
    /**
     * Index into the item's links, not into streams; the clicked position reaches onClick
     * separately.
     */
    public final int index;

    public CastOrPlayerClickListener(QualityPickCallback qualityPickCallback, MediaSource2 mediaSource2, ArrayList arrayList, int i) {
        this.parent = qualityPickCallback;
        this.item = mediaSource2;
        this.streams = arrayList;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPickCallback qualityPickCallback = this.parent;
        MediaSource2 mediaSource2 = this.item;
        ArrayList arrayList = this.streams;
        DetailsActivityHelper.CastPlaybackHelper castPlaybackHelper = qualityPickCallback.owner;
        CastSession currentCastSession2 = CastHelpers.getCurrentCastSession2(castPlaybackHelper.helper.context);
        // A session that exists but is not connected counts as no session, so playback stays on
        // the device.
        if (currentCastSession2 == null || !currentCastSession2.isConnected()) {
            DetailsActivityHelper detailsActivityHelper = castPlaybackHelper.helper;
            // Only the setting value 1 shows the chooser sheet; any other value starts playback at
            // once.
            if (detailsActivityHelper.settingsManager.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(detailsActivityHelper.context);
                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                WindowHelpers.copyWindowAttributes(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
                // fills the window.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                View linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                View linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                View linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                View linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                StreamVlcClickListener vlcListener = new StreamVlcClickListener(i, dialog, qualityPickCallback, arrayList, mediaSource2);
                linearLayout.setOnClickListener(vlcListener);
                StreamPickClickListener mxPlayerListener = new StreamPickClickListener(i, dialog, qualityPickCallback, arrayList, mediaSource2);
                linearLayout2.setOnClickListener(mxPlayerListener);
                PlayerChooserClickListener webCastListener = new PlayerChooserClickListener(i, 1, dialog, qualityPickCallback, mediaSource2, arrayList);
                linearLayout4.setOnClickListener(webCastListener);
                // Only the easyplexPlayer row receives the link index; the other rows get just the
                // clicked position, the dialog, the callback, the streams and the item.
                QualityClickListener playerListener = new QualityClickListener(qualityPickCallback, mediaSource2, this.index, arrayList, i, dialog);
                linearLayout3.setOnClickListener(playerListener);
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Example: with index 2 and a click on position 0, the player gets link 2 of the
                // item, labelled with the label of streams entry 0.
                castPlaybackHelper.startPlayer(this.index, ((NaturalOrderString) arrayList.get(i)).label, mediaSource2, (StreamLink) mediaSource2.getLinks().get(this.index));
            }
        } else {
            // The link index is not passed here; only the label of the clicked entry is cast,
            // together with the item.
            castPlaybackHelper.castStream(mediaSource2, currentCastSession2, ((NaturalOrderString) arrayList.get(i)).label);
        }
    }
}
