/*
 * Reacts to a choice in the stream list dialog, where index selects a link of the first media
 * source in the stream list. A link of type 1 is first resolved through a CastHelper whose
 * callback takes over playback. Otherwise, when the player chooser setting is 1, a bottom sheet
 * lets the user pick one of three players; with any other setting the episode plays right away
 * through AnimeDetailsActivity.playEpisodeStream.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.HomeData;
import app.media.net.CastHelper;
import app.model.MediaSource2;
import app.model.StreamLink;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.animes.AnimeStreamCallback;
import com.galvotix.ui.animes.StreamExtractCallback;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener {
    public final Media media;

    public final History history;

    public final HomeData streamList;

    public final AnimeStreamCallback host;

    public StreamChoiceDialogListener(History history, Media media, AnimeStreamCallback host, HomeData streamList) {
        this.host = host;
        this.streamList = streamList;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        AnimeStreamCallback host = this.host;

        HomeData streamList = this.streamList;

        // Only the first media source is read; an index beyond its links makes get throw
        // IndexOutOfBoundsException.
        int streamType = ((StreamLink) ((MediaSource2) streamList.getMediaSources().get(0)).getLinks().get(index)).getLinkType();

        History history = this.history;

        Media media = this.media;

        AnimeDetailsActivity activity = host.activity;

        if (streamType == 1) {
            CastHelper castHelper = new CastHelper(activity);

            // The callback is set before resolve is called, so a result from the resolve has a
            // receiver.
            castHelper.callback = new StreamExtractCallback(history, media, host, streamList);

            castHelper.resolve(((StreamLink) ((MediaSource2) streamList.getMediaSources().get(0)).getLinks().get(index)).getLink());
        } else if (activity.settingsManager.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
            dialog.requestWindowFeature(1);

            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so back presses and outside taps do not close it; the close button's
            // listener does.
            dialog.setCancelable(false);

            WindowManager.LayoutParams layoutParams =
                    DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);

            WindowHelpers.copyWindowAttributes(dialog, layoutParams);

            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size sheet anchored to
            // the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;

            View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);

            // Every row listener receives the same dialog and stream list; the first two also get
            // the chosen index.
            vlc.setOnClickListener(new VlcPlayerClickListener(host, streamList, index, dialog));
            mxPlayer.setOnClickListener(new MxPlayerClickListener(host, streamList, index, dialog));
            easyplexPlayer
                    .setOnClickListener(new MediaPickClickListener(host, history, streamList, media, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else
            AnimeDetailsActivity.playEpisodeStream(
                    activity,
                    history,
                    streamList,
                    media);
    }
}
