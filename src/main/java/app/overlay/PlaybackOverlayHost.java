package app.overlay;

import android.content.Context;
import android.widget.FrameLayout;

import app.player.PlayerController;

/** A controller overlay that takes the place of the player view's controller placeholder. */
public abstract class PlaybackOverlayHost extends FrameLayout implements PlayerController {

    public PlaybackOverlayHost(Context context) {
        super(context);
    }
}
