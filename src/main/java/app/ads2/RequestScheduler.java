package app.ads2;

/** The screen that a subtitle list reports a downloaded subtitle to (the player). */
public interface RequestScheduler {
}
