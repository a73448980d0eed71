/*
 * Receives the loaded qualities for one media source and decides how to play them. When a chooser
 * is wanted, it shows a cancelable list dialog whose rows go to a cast-or-play listener. Otherwise
 * it casts the first entry to a connected cast session, or, depending on the player-chooser
 * setting, offers a bottom sheet of player options or starts playback through the owner directly.
 * owner supplies the context, the settings and the cast and play actions; media and position are
 * fixed at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.google.android.gms.cast.framework.CastSession;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.model.StreamLink;

import java.util.ArrayList;

public final class QualityPickCallback implements CastHelper.CastCallback {
    public final DetailsActivityHelper.CastPlaybackHelper owner;
    public final MediaSource2 media;
    public final int position;

    public QualityPickCallback(DetailsActivityHelper.CastPlaybackHelper owner, MediaSource2 media, int position) {
        this.owner = owner;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onError() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.owner.helper.context, "Error", 0).show();
    }

    /**
     * With showQualities the user picks from all entries. Otherwise no list is shown: the first
     * entry is cast or played.
     */
    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> arrayList, boolean showQualities) {
        int position = this.position;
        MediaSource2 source = this.media;
        DetailsActivityHelper.CastPlaybackHelper helper = this.owner;
        if (showQualities) {
            if (arrayList != null) {
                // Each row shows the entry's value, and row n keeps index n, so the click
                // listener, which is given the same list, can look up the matching entry.
                CharSequence[] arrcharSequence = new CharSequence[arrayList.size()];
                int n = 0;
                while (n < arrayList.size()) {
                    arrcharSequence[n] = arrayList.get(n).value;
                    ++n;
                }
                AlertDialog.Builder mRHAlertDialog = new AlertDialog.Builder(helper.helper.context, R.style.MyAlertDialogTheme);

                mRHAlertDialog.setTitle(helper.helper.context.getString(R.string.select_qualities));
                mRHAlertDialog.setCancelable(true);
                mRHAlertDialog.setItems(arrcharSequence, new CastOrPlayerClickListener(this, source, arrayList, position));
                mRHAlertDialog.show();
            } else {
                // A null list with showQualities set only shows a short toast, and nothing is
                // played.
                Toast.makeText(helper.helper.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            CastSession session = CastHelpers.getCurrentCastSession2(helper.helper.context);
            // A connected cast session wins over the player-mode setting. The URL is the first
            // entry.
            if (session != null && session.isConnected()) {
                helper.castStream(source, session, arrayList.get(0).label);
            } else {
                DetailsActivityHelper detailsHelper = helper.helper;
                // Player-chooser mode 1 asks the user which player to use; every other value plays
                // directly through the owner.
                if (detailsHelper.settingsManager.getSettings().getPlayerChooser() == 1) {
                    Context context = detailsHelper.context;
                    Dialog addStreamDialog = new Dialog(context);
                    WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(
                            DialogWindowHelper.setUp(addStreamDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    WindowHelpers.copyWindowAttributes(addStreamDialog, layoutParams);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                    // from the bottom.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcLayout = (LinearLayout) addStreamDialog.findViewById(R.id.vlc);
                    LinearLayout playMXLayout = (LinearLayout) addStreamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayerLayout = (LinearLayout) addStreamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCastPlayerLayout = (LinearLayout) addStreamDialog.findViewById(R.id.webCast);
                    // Each row gets its own listener holding this callback, the quality list, the
                    // source and the dialog, so the chosen option can read the entries and close
                    // the sheet.
                    vlcLayout.setOnClickListener(new SourceSelectClickListener(this, arrayList, source, addStreamDialog));
                    // The first argument is the position, 0, so this row always uses the first
                    // quality entry.
                    playMXLayout.setOnClickListener(new StreamPickClickListener(0, addStreamDialog, this, arrayList, source));
                    webCastPlayerLayout.setOnClickListener(new DialogActionListener(this, arrayList, source, addStreamDialog, 0));
                    MediaSource2 mediaSource = this.media;
                    int mValue = this.position;
                    // Unlike the other rows, this one receives the stored position.
                    easyplexPlayerLayout.setOnClickListener(new EpisodeSelectClickListener(mValue, addStreamDialog, this, arrayList, mediaSource));
                    addStreamDialog.show();
                    // Attributes are set after show so that the shown window takes the bottom,
                    // full-size layout.
                    addStreamDialog.getWindow().setAttributes(layoutParams);
                    addStreamDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(addStreamDialog, 0));
                    addStreamDialog.show();
                    addStreamDialog.getWindow().setAttributes(layoutParams);
                } else {
                    // position indexes the source's stream links, while the URL is always taken
                    // from the first quality entry.
                    helper.startPlayer(position, arrayList.get(0).label, source, (StreamLink) source.getStreamLinks().get(position));
                }
            }
        }
    }

}
