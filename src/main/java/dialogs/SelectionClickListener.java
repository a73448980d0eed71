/*
 * Handles a pick in a quality dialog: the picked index selects a quality, and its label is passed
 * with the media to playLink on the owner that DirectQualityListener holds.
 */
package dialogs;

import android.content.DialogInterface;

import app.ads2.DirectQualityListener;
import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

/** Kind 1: a quality picked in the dialog of DirectQualityListener; its link plays through the in-list media's adapter. */
public final class SelectionClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Media media;
    public final ArrayList<NaturalOrderString> qualities;
    public final int kind;

    public SelectionClickListener(Object owner, Media media, ArrayList<NaturalOrderString> qualities, int kind) {
        this.owner = owner;
        this.media = media;
        this.qualities = qualities;
        this.kind = kind;
    }

    /**
     * which is the tapped row's index, so qualities must keep the dialog's order. The owner must
     * be a DirectQualityListener, or the cast throws.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((DirectQualityListener) owner).owner.playLink(media, qualities.get(which).label);
    }
}
