/*
 * Handles a tap on a stream in a series stream list, where which indexes the held streams list. If
 * the activity's Cast session is connected, the stream's label is cast through the
 * MediaLinkObserver. Otherwise the player-chooser setting either opens a bottom sheet of four
 * player rows or starts the stream at once through SerieDetailsActivity.startStream with the
 * stored history and media. The sheet's rows get the owner, serie, list and which, so the
 * selection is kept until a player is picked.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.ChoiceClickListener;
import app.ads.ChoiceClickListener2;
import app.ads.EpisodeClickListener2;
import app.data.HomeData;
import app.listeners.DialogCloseListener2;
import app.listeners.LayoutParamsHelper;
import app.listeners.WindowHelpers;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class SerieStreamChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Its owner field is the MediaLinkObserver that holds the activity and its Cast session.
     */
    public final SourceLoadCallback owner;
    public final HomeData serie;
    public final ArrayList streams;
    /**
     * History and media pass through unchanged to startStream or to the easyplexPlayer row.
     */
    public final History history;
    public final Media media;

    public SerieStreamChoiceListener(SourceLoadCallback streamChoiceOwner, HomeData homeData, ArrayList arrayList, History history, Media media) {
        this.owner = streamChoiceOwner;
        this.serie = homeData;
        this.streams = arrayList;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SourceLoadCallback streamChoiceOwner = this.owner;
        MediaLinkObserver streamPresenter = streamChoiceOwner.owner;
        Session castSession = streamPresenter.activity.castSession;
        HomeData homeData = this.serie;
        ArrayList arrayList = this.streams;
        // A missing session and a disconnected one both lead to local playback.
        if (castSession == null || !castSession.isConnected()) {
            SerieDetailsActivity serieDetailsActivity = streamPresenter.activity;
            int playerChoice = serieDetailsActivity.settings.getSettings().getPlayerChooser();
            History currentHistory = this.history;
            Media currentMedia = this.media;
            if (playerChoice == 1) {
                Dialog dialog = new Dialog(serieDetailsActivity);
                // Feature 1 is FEATURE_NO_TITLE; Android requires window features to be requested
                // before setContentView, so this order must be kept.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                // Not cancelable, so back presses and outside taps leave it open; only the close
                // button and the rows' listeners act on it.
                dialog.setCancelable(false);
                WindowManager.LayoutParams dialogLayoutParams = LayoutParamsHelper.fromWindow(dialog.getWindow(), 0);
                WindowHelpers.copyWindowAttributes(dialog, dialogLayoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both width and height.
                dialogLayoutParams.gravity = 80;
                dialogLayoutParams.width = -1;
                dialogLayoutParams.height = -1;
                ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new ChoiceClickListener(streamChoiceOwner, homeData, arrayList, which, dialog));
                ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new ChoiceClickListener2(which, 2, dialog, streamChoiceOwner, homeData, arrayList));
                ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new EpisodeClickListener2(which, 2, dialog, streamChoiceOwner, homeData, arrayList));
                ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new SerieStreamOptionClickListener(streamChoiceOwner, arrayList, which, currentHistory, homeData, currentMedia, dialog));
                // The show and attribute calls run once before the close button is wired and again
                // after it.
                dialog.show();
                dialog.getWindow().setAttributes(dialogLayoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener2(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(dialogLayoutParams);
            } else {
                // Example: with which 1, the second entry's label is the stream passed to
                // startStream.
                SerieDetailsActivity.startStream(serieDetailsActivity, ((NaturalOrderString) arrayList.get(which)).label, currentHistory, homeData, currentMedia);
            }
        } else {
            streamPresenter.castStream(homeData, ((NaturalOrderString) arrayList.get(which)).label);
        }
    }
}
