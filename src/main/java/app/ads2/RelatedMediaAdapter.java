package app.ads2;

import android.content.Context;

/** The related-media row's adapter as MenuClickListener's default kind reads it: its context, from one of its rows. */
public class RelatedMediaAdapter {
    public Context context;

    /** A row of the adapter; this$0 is the adapter that holds it. */
    public static final class MediaViewHolder {
        public RelatedMediaAdapter this$0;
    }
}
