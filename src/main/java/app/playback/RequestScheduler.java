package app.playback;

import android.content.Context;

/** Runs the player's subtitle requests; their files are kept in this context's files. */
public class RequestScheduler {

    public final Context context;

    public RequestScheduler(Context context) {
        this.context = context;
    }
}
