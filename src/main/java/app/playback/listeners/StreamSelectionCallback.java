/*
 * Receives the result of resolving an episode's hosted link. When fromCast is true, it lists the
 * resolved qualities in an alert dialog whose row clicks go to EpisodeQualityClickListener. When
 * fromCast is false, the player-chooser setting decides between the bottom sheet of players and
 * playing the first resolved entry directly. The quality list and every sheet row get this
 * callback, the entries and the episode, so later steps reach the same activity and data. A
 * resolve error only shows a short toast.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;

import ads.EpisodeMxPlayerClickListener;
import app.home.SimpleDismissClickListener;
import app.listeners.DialogWindowHelper;
import app.listeners.MultiActionClickListener2;
import app.listeners.RewardAdClickListener;
import app.listeners.WebCastClickListener;
import app.listeners.WindowHelpers;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class StreamSelectionCallback implements CastHelper.CastCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public StreamSelectionCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> entries, boolean fromCast) {
        // fromCast chooses between the quality picker and the player sheet.
        if (fromCast) {
            // A null list shows a short toast instead of the picker. An empty list still opens a
            // dialog, but with no rows.
            if (entries != null) {
                // Let the user pick one of the resolved qualities
                CharSequence[] labels = new CharSequence[entries.size()];
                // Rows display each entry's value field, while direct playback below uses the
                // label field.
                for (int i = 0; i < entries.size(); i++) labels[i] = entries.get(i).value;

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(activity.getString(R.string.select_qualities));

                builder.setCancelable(true);

                // The row listener gets the same entries list, so the tapped row number maps back
                // to the entry shown.
                builder.setItems(labels, new EpisodeQualityClickListener(this, entries, episodes));

                builder.show();
            } else {
                Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A player chooser value of 1 shows the sheet. Any other value plays
            // entries.get(0).label, so entries must hold at least one entry.
            int playerType = activity.settingsManager.getSettings().getPlayerChooser();
            if (playerType == 1) {
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);

                WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                WindowHelpers.copyWindowAttributes(dialog, params);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);

                // Each row gets this callback, the entries, the episode and the dialog. The in-app
                // row takes episodes before entries.
                vlc.setOnClickListener(new RewardAdClickListener(this, entries, episodes, dialog, 2));
                mxPlayer.setOnClickListener(new EpisodeMxPlayerClickListener(this, entries, episodes, dialog, 1));
                webCast.setOnClickListener(new WebCastClickListener(this, entries, episodes, dialog, 2));
                easyplexPlayer.setOnClickListener(new MultiActionClickListener2(this, episodes, entries, dialog, 3));

                dialog.show();
                dialog.getWindow().setAttributes(params);

                View btClose = dialog.findViewById(R.id.bt_close);
                // The close button's listener receives the dialog and the value 1.
                btClose.setOnClickListener(new SimpleDismissClickListener(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Plays the first resolved entry's label without offering a choice of quality.
                ViewUtils.playEpisode(activity, entries.get(0).label, episodes);
            }
        }
    }

    @Override
    public final void onError() {
        // Failure only shows a toast; no dialog opens and no playback starts.
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
