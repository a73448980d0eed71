/*
 * On long click, shows a short toast with the media name, using the owner's context.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.galvotix.data.local.entity.Media;

public final class MovieNameLongClickListener implements View.OnLongClickListener {
    public final SerieDetailsOwner owner;
    public final Media media;

    public MovieNameLongClickListener(SerieDetailsOwner owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        SerieDetailsOwner serieDetailsOwner = this.owner;
        String str = "" + this.media.getName();
        Context context = serieDetailsOwner.context;
        Toast.makeText(context, str, 0).show();
        // Returning false reports the long click as not consumed, so the view may still go on to
        // its default long-press handling.
        return false;
    }
}
