package app.adapters;

import android.content.Context;

/** Opens a media's details screen by its type, from context (ActionClickListener kind 2). */
public class MediaLauncher {
    public final Context context;

    public MediaLauncher(Context context) {
        this.context = context;
    }
}
