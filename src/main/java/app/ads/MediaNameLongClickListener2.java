/*
 * Shows the media item's name as a short toast on long press, using the row adapter's context.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import com.galvotix.data.local.entity.Media;

public final class MediaNameLongClickListener2 implements View.OnLongClickListener {

    public final ContentRowAdapter adapter;

    public final Media media;


    public MediaNameLongClickListener2(ContentRowAdapter callback,
                                       Media resume


    ) {
        this.adapter = callback;
        this.media = resume;
    }

    @Override
    public boolean onLongClick(View view) {

        ContentRowAdapter contentRowAdapter = adapter;

        // String concatenation shows a null name as the text null instead of throwing.
        String string = "" + media.getName();

        Toast.makeText(contentRowAdapter.context, string, Toast.LENGTH_SHORT).show();


        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // view can still run.
        return false;
    }
}
