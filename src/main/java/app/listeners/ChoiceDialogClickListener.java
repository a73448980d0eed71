/*
 * Handles a pick in a quality choice dialog. The label of the clicked entry in urls and the
 * StreamLink at the fixed index in items are passed to onStreamSelected together with the media
 * source. Kind 0 reaches onStreamSelected through a DetailsActivityHelper$QualitySelection owner's
 * val$d. Other kinds reach it through a QualityPickCallback owner.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaSource2;
import app.model.StreamLink;
import app.media.net.CastHelper;
import app.util.NaturalOrderString;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
public final int kind;
public final CastHelper.CastCallback owner;
public final MediaSource2 media;
public final ArrayList urls;
public final List items;
public final int index;

public ChoiceDialogClickListener(CastHelper.CastCallback callback, MediaSource2 media, ArrayList urls, List items, int index, int kind) {
    this.kind = kind;
    this.owner = callback;
    this.media = media;
    this.urls = urls;
    this.items = items;
    this.index = index;
}

@Override
public final void onClick(DialogInterface di, int which) {
    switch (kind) {
        case 0:
            // Kind 0 must be built with this owner type, or the cast throws ClassCastException.
            DetailsActivityHelper$QualitySelection helper = (DetailsActivityHelper$QualitySelection) owner;
            helper.getClass();
            // which is the dialog's clicked position, so urls must be in the same order as the
            // dialog entries. index, by contrast, was fixed when the listener was built.
            String label = ((NaturalOrderString) urls.get(which)).label;
            StreamLink link = (StreamLink) items.get(index);
            helper.val$d.onStreamSelected(media, label, link);
            break;

        default:
            // Other kinds need a QualityPickCallback as owner, and its row receives the pick.
            QualityPickCallback adapter = (QualityPickCallback) owner;
            adapter.getClass();
            String label2 = ((NaturalOrderString) urls.get(which)).label;
            StreamLink link2 = (StreamLink) items.get(index);
            adapter.owner.onStreamSelected(media, label2, link2);
            break;
    }
}
}
