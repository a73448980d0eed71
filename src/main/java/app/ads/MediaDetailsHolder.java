/*
 * CastHelper callback for a featured slide's media. Once qualities are resolved, it builds a
 * full-screen bottom dialog from dialog_bottom_stream and wires its vlc, mxPlayer, easyplexPlayer
 * and close buttons. Each player listener gets this object, the qualities, the media and the
 * dialog. On failure it only shows a toast.
 */
package app.ads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import app.listeners.AdCallbackHandler;
import app.listeners.DialogWindowHelper;
import app.listeners.DismissDialogListener;
import app.listeners.WindowHelpers;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

/**
 * The resolved links of a featured slide's media: the player sheet plays the first quality in VLC
 * or in the app's player.
 */
public final class MediaDetailsHolder implements CastHelper.CastCallback {

    public final CarouselAdapter.DownloadAdapter owner;
    public final Media media;

    public MediaDetailsHolder(CarouselAdapter.DownloadAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple) {
        Dialog dialog = new Dialog(owner.outer.context);
        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(
                AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
        WindowHelpers.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(new PlayEpisodeClickListener(this, qualities, media, dialog, 0));
        // media.getVideos().get(0) is read while the sheet is still being built, so media without
        // videos throws before the dialog shows.
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MediaDialogClickListener(this, qualities, 0, media, media.getVideos().get(0), dialog));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new QualityChoiceClickListener(0, 0, dialog, media, this, qualities));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 1));
        dialog.show();
        // The bottom, full-size params are applied only after show(), once the window exists.
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onError() {
        // No detail comes with the failure, so a generic toast is shown and no sheet is built.
        Toast.makeText(owner.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
