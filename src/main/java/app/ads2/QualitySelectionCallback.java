/*
 * Receives the qualities that CastHelper resolved for one stream link of a row and starts playback
 * at a chosen quality. With several qualities it shows a dialog of their values, and
 * QualityDialogClickListener completes the choice. With a single quality, the first entry's label
 * is used at once. On both paths, position is the row passed to startStream and index selects the
 * link in the media's link list.
 */
package app.ads2;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.net.CastHelper;
import app.util.NaturalOrderString;
import com.galvotix.R;
import app.model.MediaSource2;
import app.model.StreamLink;

import java.util.ArrayList;

public final class QualitySelectionCallback implements CastHelper.CastCallback
{
    public final Context context;
    public final MediaSource2 media;
    public final StreamListAdapter.StreamViewHolder host;
    public final int position;
    public final int index;
	
    public QualitySelectionCallback(StreamListAdapter.StreamViewHolder host, Context context, MediaSource2 media, int position, int index)
    {
        this.host = host;
        this.context = context;
        this.media = media;
        this.position = position;
        this.index = index;
    }
    @Override
    public final void onError()
    {
        // A resolution error only shows a short toast; no stream starts.
        Toast.makeText(this.context, "Error", 0).show();
    }
    @Override
    public final void onQualitiesLoaded(ArrayList<NaturalOrderString> qualities, boolean hasMultiple)
    {
        Context context = this.context;
        StreamListAdapter.StreamViewHolder holder = this.host;
        if(hasMultiple)
        {
            // A null list with hasMultiple set shows a toast and plays nothing.
            if(qualities != null)
            {
                CharSequence[] valueSet = new CharSequence[qualities.size()];
                for(int i = 0; i < qualities.size(); i++)
                {
                    valueSet[i] = qualities.get(i).value;
                }
				
                AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                dlgBuilder.setTitle(context.getString(R.string.select_qualities));
                dlgBuilder.setCancelable(true);
				
                int _position = this.position;
                int _index = this.index;
                MediaSource2 _media = this.media;
                dlgBuilder.setItems(valueSet, new QualityDialogClickListener(this, _media, qualities, _index, _position));
                dlgBuilder.show();
            }
            else
            {
                Toast.makeText(context, "NULL", 0).show();
            }
        }
        else
        {
            // Without the multiple flag the list must hold at least one entry, because get(0)
            // throws on a null or empty list.
            NaturalOrderString selectedQuality = qualities.get(0);
            MediaSource2 _media = this.media;
            StreamLink link = (StreamLink) _media.getLinks().get(this.index);
            holder.startStream(this.position, selectedQuality.label, _media, link);
        }
    }
}
