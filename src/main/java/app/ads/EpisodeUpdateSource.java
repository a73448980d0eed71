/*
 * CastHelper callback for a recent episode. When the resolver returns qualities, it builds a
 * full-screen bottom dialog from dialog_bottom_stream and wires its webCast, easyplexPlayer and
 * close buttons, passing this object, the qualities, the episode and the dialog to the listeners.
 * On failure it only shows a toast. Each call builds a new dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import app.home.EpisodeActionClickListener;
import app.listeners.AdCallbackHandler;
import app.listeners.DialogActionListener2;
import app.listeners.DialogWindowHelper;
import app.listeners.DismissDialogListener;
import app.listeners.WindowHelpers;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

/**
 * The resolved links of a recent episode on the home row: the player sheet plays its first quality
 * in Web Video Caster or in the app's player.
 */
public final class EpisodeUpdateSource implements CastHelper.CastCallback {

    /**
     * holder, owner and callback all refer to the same card, because each is set from the single
     * constructor argument.
     */
    public final EpisodeRowAdapter.EpisodeUpdateCallback holder;
    public final EpisodeRowAdapter.EpisodeUpdateCallback owner;
    public final EpisodeRowAdapter.EpisodeUpdateCallback callback;
    public final LatestEpisodes episode;

    public EpisodeUpdateSource(EpisodeRowAdapter.EpisodeUpdateCallback holder, LatestEpisodes episode) {
        this.holder = holder;
        this.owner = holder;
        this.callback = holder;
        this.episode = episode;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
        Dialog dialog = new Dialog(holder.outer.context);
        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(
                AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
        WindowHelpers.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // With MATCH_PARENT in both directions and bottom gravity, the sheet fills the window.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.webCast).setOnClickListener(new DialogActionListener2(this, qualities, episode, dialog, 3));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new EpisodeActionClickListener(this, qualities, episode, dialog, 2));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));
        dialog.show();
        // params are applied after show(), once the dialog's window is on screen.
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onError() {
        // onError carries no detail, so no dialog is built and only a generic "Error" toast
        // appears.
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
