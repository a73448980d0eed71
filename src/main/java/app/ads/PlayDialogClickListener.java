/*
 * Plays the quality chosen at position in a dialog list and hides the dialog, for one of two
 * callers chosen by mode. Mode 0 treats holder as a QualityResultCallback and extra as a
 * LatestEpisodes. Any other mode treats holder as a CastQualityCallback and extra as a Media,
 * which opens through the web caster. Because the casts follow the mode, the constructor's param
 * must match the callback and item passed.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import app.media.net.CastHelper;
import app.player2.CastQualityCallback;
import app.util.NaturalOrderString;
import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class PlayDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final CastHelper.CastCallback holder;
    public final ArrayList items;
    public final int position;
    public final Parcelable extra;
    public final Dialog dialog;

    /**
     * The mode is the last argument, param. index is the list position of the chosen quality.
     */
    public PlayDialogClickListener(CastHelper.CastCallback callback, ArrayList items, int index, Parcelable media, Dialog dialog, int param) {
        this.mode = param;
        this.holder = callback;
        this.items = items;
        this.position = index;
        this.extra = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0: {
                QualityResultCallback holder = (QualityResultCallback) this.holder;
                CategoryAdapter.EpisodeActionsBuilder mediaItemAdapter = holder.owner;
                Context context = mediaItemAdapter.outer.context;
                String quality = ((NaturalOrderString) this.items.get(position)).label;
                ViewUtils.playLatestEpisode(context, quality, (LatestEpisodes) extra);
                dialog.hide();
                break;
            }
            default : {
                CastQualityCallback mediaServerAdapter = (CastQualityCallback) this.holder;
                Context context = mediaServerAdapter.owner.handler.outer.context;
                String quality = ((NaturalOrderString) this.items.get(position)).label;
                ViewUtils.openWebCaster(context, quality, (Media) extra);
                dialog.hide();
            }
        }
    }
}
