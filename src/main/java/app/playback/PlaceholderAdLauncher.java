package app.playback;

/** The Vungle network's launcher on the player: Vungle shows no player ad of its own here. */
public final class PlaceholderAdLauncher {
}
