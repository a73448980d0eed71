/*
 * Reacts to a choice in an episode's stream list dialog. When the player-chooser setting is 1, it
 * opens a bottom dialog with four player options. Each option is wired to a listener that receives
 * the chosen index, the new dialog, the picker state, the episode and the stream list. Otherwise
 * it plays the chosen stream's label directly through ViewUtils.playEpisode.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.WindowHelpers;
import app.util.NaturalOrderString;
import app.util.ViewUtils;
import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class StreamPickerClickListener implements DialogInterface.OnClickListener {
    public final ArrayList streams;
    public final QualityCallback dialogHolder;
    public final LatestEpisodes episode;

    public StreamPickerClickListener(QualityCallback streamPickerState, ArrayList streams, LatestEpisodes item) {
        this.dialogHolder = streamPickerState;
        this.streams = streams;
        this.episode = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        QualityCallback streamPickerState = this.dialogHolder;
        CategoryAdapter.EpisodeActionsBuilder episodeListAdapter = streamPickerState.holder;
        if (episodeListAdapter.outer.userSettings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog_download = new Dialog(episodeListAdapter.outer.context);
            // The layout params are built from the window that setupDialogWindow prepares with the
            // bottom stream layout. They are then set to bottom gravity and full width and height.
            WindowManager.LayoutParams window = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog_download, 1, R.layout.dialog_bottom_stream, false), 0);
            WindowHelpers.copyWindowAttributes(dialog_download, window);
            window.gravity = Gravity.BOTTOM;
            window.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog_download.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog_download.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog_download.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog_download.findViewById(R.id.webCast);
            // Three options pass mode 0, so their listeners take the episode branch. For
            // StreamActionClickListener that means ViewUtils.playEpisode with the chosen stream's
            // label.
            vlc.setOnClickListener(new StreamActionClickListener(which, 0, dialog_download, streamPickerState, this.episode, this.streams));
            mxPlayer.setOnClickListener(new EpisodeClickListener4(which, 0, dialog_download, streamPickerState, this.episode, this.streams));
            webCast.setOnClickListener(new EpisodeSourceClickListener(which, 0, dialog_download, streamPickerState, this.episode, this.streams));
            easyplexPlayer.setOnClickListener(new EpisodeClickListener5(streamPickerState, this.episode, this.streams, which, dialog_download));
            dialog_download.show();
            dialog_download.getWindow().setAttributes(window);
            dialog_download.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog_download, 0));
            dialog_download.show();
            dialog_download.getWindow().setAttributes(window);
        } else {
            // Any setting other than 1 skips the chooser. For example, 0 plays the label of
            // streams.get(which) at once.
            ViewUtils.playEpisode(episodeListAdapter.outer.context, ((NaturalOrderString) this.streams.get(which)).label, this.episode);
        }


    }
}
