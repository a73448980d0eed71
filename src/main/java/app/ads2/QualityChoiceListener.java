package app.ads2;

import android.content.DialogInterface;

import app.util.NaturalOrderString;

import com.galvotix.data.local.entity.Media;

import java.util.ArrayList;

/**
 * A quality picked in the dialog of QualitySelectionListener: it plays as that listener plays a single
 * quality, for the same server of the media.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualitySelectionListener owner;
    public final Media media;
    public final int index;
    public final ArrayList<NaturalOrderString> qualities;

    public QualityChoiceListener(QualitySelectionListener owner, Media media, int index, ArrayList<NaturalOrderString> qualities) {
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<NaturalOrderString> picked = new ArrayList<>();
        picked.add(qualities.get(which));
        owner.onQualitiesLoaded(picked, false);
    }
}
