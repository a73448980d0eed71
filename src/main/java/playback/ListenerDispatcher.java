package playback;

import java.util.ArrayList;
import java.util.List;

/** Hands the player's events on to the listeners registered with it. */
public class ListenerDispatcher {
    public final Owner player;

    public ListenerDispatcher(Owner player) {
        this.player = player;
    }

    /** The player as its listeners see it, and those listeners. */
    public static class Owner {
        public final Object instance;
        public final List<Listener> listeners = new ArrayList<>();

        public Owner(Object instance) {
            this.instance = instance;
        }
    }

    public interface Listener {
        void onPlaybackSpeedChange(Object player, PlaybackSpeed speed);
    }
}
