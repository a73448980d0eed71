package playback;

/** A playback speed that the player reports to its listeners. */
public class PlaybackSpeed {
}
