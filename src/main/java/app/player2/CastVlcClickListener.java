/*
 * Click handler that takes its context through the holder chain (holder.holder.handler.fragment)
 * and passes the chosen label and media to ViewUtils.openMediaStream.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

import app.util.NaturalOrderString;
import app.util.ViewUtils;

/**
 * Opens VLC with the label of one entry in the stream choice list, then hides the dialog.
 */
public final class CastVlcClickListener implements View.OnClickListener {
    public final CastSourceCallback holder;
    public final ArrayList items;
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public CastVlcClickListener(CastSourceCallback holder, ArrayList items, int position, Media media, Dialog dialog) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // items is a raw list, so the entry is cast to NaturalOrderString. position must index
        // into items, or get throws.
        ViewUtils.openMediaStream(holder.holder.handler.fragment.context, ((NaturalOrderString) items.get(position)).label, media);
        dialog.hide();
    }
}
