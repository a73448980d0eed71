/*
 * Click handler on the stream bottom sheet that opens the web caster for one quality of a media
 * item, then hides the sheet. CastSourceCallback creates it with position 0, so from that sheet it
 * always uses the first quality's label.
 */
package app.player2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.util.ViewUtils;

public final class WebCastChoiceListener implements View.OnClickListener {
    public final ArrayList items;
    public final Dialog dialog;
    public final Media media;
    public final CastSourceCallback holder;
    public final int position;

    public WebCastChoiceListener(CastSourceCallback holder, ArrayList items, int position, Media model, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.media = model;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final PlayerFragment.HistoryActionHandler.MediaLinkListener presenter = holder.holder;
        final Context context = presenter.handler.fragment.context;
        final String label = ((NaturalOrderString) items.get(position)).label;
        // CastQueueMenuListener passes a stream URL in this slot, while this listener passes the
        // quality label.
        ViewUtils.openWebCaster(context, label, media);
        dialog.hide();
    }
}
