/*
 * Handles a tap on a stream in a series' stream list, always reading streams from the first source
 * of the HomeData item. Embed streams open EmbedActivity. Supported-host streams are resolved
 * through a new CastHelper, whose SourceLoadCallback continues with the parent and the data. Other
 * streams are cast when the activity's cast session is connected; otherwise the player-chooser
 * setting decides between a bottom sheet of players and startStream. History and media are carried
 * only into the in-app player option and startStream.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.galvotix.ui.streaming.DismissSettingsClickListener;
import com.google.android.gms.cast.framework.Session;

import ads.SerieEasyPlexClickListener;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.media.net.CastHelper;
import app.data.HomeData;

public final class SerieStreamClickListener implements DialogInterface.OnClickListener {
    public final MediaLinkObserver parent;
    public final HomeData item;
    public final History history;
    public final Media media;
    /**
     * history and media are not read here; they are only handed on to the in-app option and to
     * startStream.
     */
    public SerieStreamClickListener(MediaLinkObserver parent, HomeData item, History history, Media media) { this.parent = parent; this.item = item; this.history = history; this.media = media; }

    @Override
    public final void onClick(DialogInterface p, int which) {
        HomeData data = item;
        // which indexes the first source's streams. An item with no sources, or with too few
        // streams, makes get throw.
        int media_type = data.getSources().get(0).getStreams().get(which).getEmbed();
        SerieDetailsActivity activity = parent.activity;
        // The embed flag is tested first, so an embed stream is never resolved or cast.
        if (media_type == 1) {
            Intent subIntent = new Intent(activity, EmbedActivity.class);
            subIntent.putExtra("link", data.getSources().get(0).getStreams().get(which).getLink());
            activity.startActivity(subIntent);
        } else {

            int fromCast = data.getSources().get(0).getStreams().get(which).getSupportedHosts();

            if (fromCast == 1) {
                // Resolve the hosted link first; the callback continues playback
                CastHelper castHelper = new CastHelper(activity);
                // This path sets no resolver key or resolver host and does not pass which to the
                // callback, unlike the episode listener.
                castHelper.callback = new SourceLoadCallback(parent, data);
                castHelper.resolve(data.getSources().get(0).getStreams().get(which).getLink());

            } else {
                // Uses the activity's stored castSession field instead of asking CastContext for
                // the current session.
                Session castSession = activity.castSession;
                if (castSession != null && castSession.isConnected()) {
                    parent.castStream(data, data.getSources().get(0).getStreams().get(which).getLink());
                } else {
                    // Player chooser 1 opens the bottom sheet. Other values play the picked stream
                    // through SerieDetailsActivity.startStream.
                    int k = activity.settings.getSettings().getPlayerChooser();
                    if (k == 1) {
                        final Dialog d = new Dialog(activity);
                        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        d.setContentView(R.layout.dialog_bottom_stream);
                        // The dialog cannot be cancelled by the user, so the close button wired
                        // below is an exit besides the player rows.
                        d.setCancelable(false);

                        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(d.getWindow(), 0);
                        WindowHelpers.copyWindowAttributes(d, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;


                        // This sheet wires only three player rows; no webCast row is looked up.
                        LinearLayout vlc = d.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = d.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = d.findViewById(R.id.easyplexPlayer);

                        // The vlc row gets SerieMxPlayerClickListener, which plays the first
                        // source's stream at which through ViewUtils.playInVlc.
                        vlc.setOnClickListener(new SerieMxPlayerClickListener(parent, data, which, d));


                        mxPlayer.setOnClickListener(new SerieStreamClickListener2(parent, data, which, d));

                        // Only the in-app option receives history and media, along with which.
                        easyplexPlayer.setOnClickListener(new SerieEasyPlexClickListener(parent, history, data, media, d, which));

                        d.show();
                        d.getWindow().setAttributes(params);


                        View btClose = d.findViewById(R.id.bt_close);
                        // The close button's listener receives the dialog and the value 1.
                        btClose.setOnClickListener(new DismissSettingsClickListener(d, 1));
                        d.show();
                        d.getWindow().setAttributes(params);
                    } else {

                        // Plays the same first-source link as the other branches, through the
                        // static startStream with history, data and media.
                        SerieDetailsActivity.startStream(activity, data.getSources().get(0).getStreams().get(which).getLink(), history, data, media);

                    }

                }
            }
            }
    }
}
