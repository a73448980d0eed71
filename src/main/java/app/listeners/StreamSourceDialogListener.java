/*
 * Handles the choice of a stream in a list dialog on an anime details screen, where `i` is the
 * position picked. When the player-chooser setting is 1, it opens a bottom dialog of player
 * options whose listeners all receive the same list, position and history. With any other setting,
 * it streams the chosen entry's label straight away through the activity.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;

import app.util.NaturalOrderString;

import java.util.ArrayList;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final com.galvotix.ui.animes.AnimeStreamCallback holder;
    public final ArrayList list;
    public final History history;
    public final app.data.HomeData source;
    public final Media media;

    public StreamSourceDialogListener(com.galvotix.ui.animes.AnimeStreamCallback holder, ArrayList list, History history, app.data.HomeData source, Media media) {
        this.holder = holder;
        this.list = list;
        this.history = history;
        this.source = source;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        com.galvotix.ui.animes.AnimeStreamCallback owner = holder;
        com.galvotix.ui.animes.AnimeStreamCallback presenter = owner;
        int mode = presenter.activity.settingsManager.getSettings().getPlayerChooser();
        ArrayList list = this.list;
        History history = this.history;
        app.data.HomeData source = this.source;
        Media media = this.media;
        AnimeDetailsActivity activity = presenter.activity;
        // Only the value 1 shows the chooser; every other value, including 0, streams directly.
        if (mode == 1) {
            Dialog dialog = new Dialog(activity);
            // Feature 1 is FEATURE_NO_TITLE, requested before setContentView as the framework
            // requires; setCancelable(false) stops back presses and outside taps from closing the
            // dialog.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            // Bottom gravity with MATCH_PARENT width and height, applied to the window after
            // show().
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            View vlcView = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxPlayerView = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View easyplexView = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new OpenInCastClickListener(owner, list, i, history));
            PlayerChooserClickListener vlcListener;
            vlcView.setOnClickListener(vlcListener = new PlayerChooserClickListener(i, 0, dialog, owner, history, list));
            com.galvotix.ui.animes.AnimeStreamCallback ownerRef;
            ArrayList playerList;
            History playerHistory;
            mxPlayerView.setOnClickListener(new PlayerOptionClickListener(ownerRef = owner, playerList = list, i, playerHistory = history, dialog, 0));
            // The option on the third player view also receives the home data source and media,
            // which the other options are not given.
            easyplexView.setOnClickListener(new HistoryClickListener(ownerRef, playerList, i, playerHistory, source, media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // Because the dialog is not cancelable, this close button is the dialog's own way out.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct path: the chosen entry's label is passed as the stream URL together with the
            // history, source and media.
            AnimeDetailsActivity.streamWithUrl(activity, ((NaturalOrderString) list.get(i)).label, history, source, media);
        }
    }
}
