/*
 * Receives the outcome of a link lookup for an episode through the CastCallback interface. When
 * isVideoSource is set, the labels become a quality picker, and the chosen row goes to
 * EpisodeQualitySelectListener. Otherwise the first label is used directly: cast to a connected
 * session, offered in a bottom sheet of players when the chooser setting is 1, or played at once.
 * onError only shows a short toast.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.ads.CategoryAdapter.EpisodeActionsBuilder;
import app.home.EpisodeActionClickListener;
import app.listeners.AdCallbackHandler;
import app.listeners.CastHelpers;
import app.listeners.DialogActionListener2;
import app.listeners.DialogWindowHelper;
import app.listeners.MultiActionClickListener2;
import app.listeners.WindowHelpers;
import app.util.NaturalOrderString;
import app.util.ViewUtils;
import app.media.net.CastHelper;

/**
 * Handles the resolved links of an episode: lets the user choose among several qualities, or,
 * when a single quality is available, casts to the active cast session, else opens the
 * player-choice dialog (VLC / MX Player / WebCast / EasyPlex) when that setting is on, else plays
 * the link directly.
 */
public final class QualityCallback implements CastHelper.CastCallback {

    public final EpisodeActionsBuilder holder;
    public final LatestEpisodes episodes;

    public QualityCallback(EpisodeActionsBuilder holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> labels, boolean isVideoSource) {
        final LatestEpisodes episodes = this.episodes;
        final EpisodeActionsBuilder holder = this.holder;
        if (isVideoSource) {
            // Null is checked only on this branch. The later paths read labels.get(0) and need a
            // non-empty list.
            if (labels == null) {
                Toast.makeText(holder.outer.context, "NULL", 0).show();
                return;
            }
            // Rows keep list order. For two entries, row 1 shows labels.get(1).value, and the
            // listener maps `which` back to the same position.
            CharSequence[] items = new CharSequence[labels.size()];
            for (int i = 0; i < labels.size(); i++) {
                items[i] = labels.get(i).value;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The listener gets this callback, the episodes and the full labels list, so it can
            // resolve the chosen row itself.
            builder.setItems(items, new EpisodeQualitySelectListener(this, episodes, labels));
            builder.show();
            return;
        }
        // A connected session plays the first label at once and skips the player choice.
        Session session = CastHelpers.getCurrentCastSession2(holder.outer.context);
        if (session != null && session.isConnected()) {
            ViewUtils.playEpisode(holder.outer.context, labels.get(0).label, episodes);
            return;
        }
        final CategoryAdapter adapter = holder.outer;
        // Only the value 1 opens the sheet. Any other value plays the first label directly.
        if (adapter.userSettings.getSettings().getPlayerChooser() == 1) {
            Dialog dialog = new Dialog(adapter.context);
            Window window = AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false);
            WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(window, 0);
            WindowHelpers.copyWindowAttributes(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            // Width and height of -1 are MATCH_PARENT, so the sheet fills the screen and is
            // anchored at the bottom.
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each player option receives this callback, the labels, the episodes and the dialog,
            // so it can pick the link and close the sheet.
            vlc.setOnClickListener(new app.listeners.RewardAdClickListener(this, labels, episodes, dialog, 1));
            mxPlayer.setOnClickListener(new MultiActionClickListener2(this, labels, episodes, dialog, 2));
            webCast.setOnClickListener(new DialogActionListener2(this, labels, episodes, dialog, 2));
            easyPlex.setOnClickListener(new EpisodeActionClickListener(this, episodes, labels, dialog, 1));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

            // The close button dismisses the sheet.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new app.listeners.DismissDialogListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            ViewUtils.playEpisode(holder.outer.context, labels.get(0).label, episodes);
        }
    }

    @Override
    public final void onError() {
        // Lookup failures only show a short toast (duration 0 is LENGTH_SHORT). No playback is
        // attempted.
        Toast.makeText(this.holder.outer.context, "Error", 0).show();
    }
}
