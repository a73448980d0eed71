/*
 * Handles a click on a source in the anime stream list. When the player chooser setting is 1, it
 * builds a bottom sheet whose four rows each get a listener carrying the clicked position, the
 * shared callback, the history entry and the source list. Otherwise it plays the clicked source's
 * label at once through AnimeDetailsActivity.streamWithUrl, passing the history, the episode data
 * and the media.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvotix.R;
import com.galvotix.data.local.entity.History;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.animes.AnimeStreamCallback;

import app.util.NaturalOrderString;

import app.data.HomeData;

import java.util.ArrayList;

/**
 * Handles the pick of a stream source: shows the player chooser when enabled in the settings,
 * otherwise starts playback of the picked source.
 */
public final class StreamOptionsClickListener implements DialogInterface.OnClickListener {
    public final AnimeStreamCallback holder;
    public final ArrayList sources;
    public final History history;
    public final HomeData episodeInfo;
    public final Media media;

    public StreamOptionsClickListener(AnimeStreamCallback handler, ArrayList arrayList, History history, HomeData homeData, Media media) {
        this.holder = handler;
        this.sources = arrayList;
        this.history = history;
        this.episodeInfo = homeData;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AnimeStreamCallback handler = this.holder;
        AnimeStreamCallback presenter = handler;
        int playerMode = presenter.activity.settingsManager.getSettings().getPlayerChooser();
        AnimeDetailsActivity animeDetailsActivity = presenter.activity;
        if (playerMode == 1) {
            Dialog dialog = new Dialog(animeDetailsActivity);
            // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView,
            // or Android throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Back presses and outside taps do not close the sheet, so it stays open until code
            // closes it, such as the close button's listener.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
            WindowHelpers.copyWindowAttributes(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both width and height.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            // Only the easyplexPlayer row also receives the episode data, the media and the
            // dialog; the webCast row gets no dialog at all.
            linearLayout3.setOnClickListener(new HistoryClickListener(handler, this.sources, i, this.history, this.episodeInfo, this.media, dialog));
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebCastClickListener(handler, this.sources, i, this.history));
            linearLayout.setOnClickListener(new MultiActionClickListener(i, 0, dialog, handler, this.history, this.sources));
            linearLayout2.setOnClickListener(new ExternalPlayerClickListener(i, 0, dialog, handler, this.history, this.sources));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            // Returning here keeps the direct playback below from also running when the sheet is
            // shown.
            return;
        }
        // Example: a click on position 2 streams the label of sources entry 2.
        AnimeDetailsActivity.streamWithUrl(animeDetailsActivity, ((NaturalOrderString) this.sources.get(i)).label, this.history, this.episodeInfo, this.media);
    }
}
