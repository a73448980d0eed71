package app.player;

import android.content.Context;

/** A screen that hands a video on to an external player. */
public class PlayerHost {

    public final Context context;

    public PlayerHost(Context context) {
        this.context = context;
    }
}
