/*
 * Shows the media's original name in a short toast on long press. Appending "" turns a null name
 * into the text "null". Returning false reports the event as not consumed.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.galvotix.data.local.entity.Media;

public final class MediaIdLongClickListener implements View.OnLongClickListener {
    public final ContentRowAdapter holder;
    public final Media media;

    public MediaIdLongClickListener(ContentRowAdapter row, Media rowEpisode) {
        this.holder = row;
        this.media = rowEpisode;
    }

    @Override
    public boolean onLongClick(View v) {
        Toast.makeText(this.holder.context, this.media.getOriginalName() + "", Toast.LENGTH_SHORT).show();

        return false;
    }
}
