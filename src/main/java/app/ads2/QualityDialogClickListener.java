/*
 * Turns a click in the dialog built by QualitySelectionCallback into playback. The clicked
 * position selects an entry of the resolved quality list. The stream link at index in the media's
 * links is then started on the row at position, with that entry's label.
 */
package app.ads2;

import android.content.DialogInterface;

import app.util.NaturalOrderString;
import app.model.MediaSource2;
import app.model.StreamLink;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener
{
    public final QualitySelectionCallback host;
    public final MediaSource2 media;
    public final ArrayList<NaturalOrderString> qualities;
    public final int index;
    public final int position;
	
    public QualityDialogClickListener(QualitySelectionCallback host, MediaSource2 media, ArrayList<NaturalOrderString> qualities, int index, int position)
    {
        this.host = host;
        this.media = media;
        this.qualities = qualities;
        this.index = index;
        this.position = position;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int quality)
    {
        QualitySelectionCallback host = this.host;
		host.getClass();
        // The dialog shows each entry's value, but startStream receives its label.
        NaturalOrderString selectedQuality = qualities.get(quality);
		
        MediaSource2 _media = this.media;
        StreamLink link = (StreamLink) _media.getLinks().get(index);
        host.host.startStream(position, selectedQuality.label, _media, link);
    }
}
