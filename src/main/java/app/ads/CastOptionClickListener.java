/*
 * Click handler for a cast or web option in a link dialog, where `kind` decides which owner and
 * payload types the stored fields hold. With kind 0 the callback is a MediaDetailsHolder and extra
 * is a Media, opened in the web caster. Any other kind treats them as a CastHolder and
 * LatestEpisodes, played through playLatestEpisode. Both paths take the link label from sources at
 * index, then hide the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.media.net.CastHelper;
import app.settings.UserSettings;
import app.util.ViewUtils;

/**
 * Hands the selected link of a media item (kind 0) or of an episode (other kinds) to the cast
 * action and hides the dialog.
 */
public final class CastOptionClickListener implements View.OnClickListener {

    /**
     * Fixes the concrete types of callback and extra. A kind that does not match them makes the
     * casts in onClick throw ClassCastException.
     */
    public final int kind;
    public final CastHelper.CastCallback callback;
    /**
     * NaturalOrderString entries, read at index for their label, which is the link passed on.
     */
    public final ArrayList sources;
    public final int index;
    public final Parcelable extra;
    public final Dialog dialog;

    public CastOptionClickListener(CastHelper.CastCallback callback, ArrayList sources, int index,
                            Parcelable extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.sources = sources;
        this.index = index;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                final MediaDetailsHolder holder = (MediaDetailsHolder) callback;
                final Media media = (Media) extra;
                // The label at index is the link sent to the web caster along with the media item.
                ViewUtils.openWebCaster(holder.owner.outer.context, ((NaturalOrderString) sources.get(index)).label, media);
                dialog.hide();
                break;
            }
            default: {
                final CastHolder holder = (CastHolder) callback;
                Context parentContext = holder.presenter.outer.context;
                String selectedQuality = ((NaturalOrderString) sources.get(index)).label;
                UserSettings builderSettings = holder.presenter.outer.userSettings;
                // For episodes the selected label goes to playLatestEpisode with the episodes
                // object carried in extra.
                ViewUtils.playLatestEpisode(parentContext, selectedQuality, (LatestEpisodes) extra);
                dialog.hide();
                break;
            }
        }
    }
}
