package app.player;

/** What the player view asks of the screen that plays. */
public interface PlaybackCallbacks {

    /** True while the screen has a player built. */
    boolean isActive();
}
