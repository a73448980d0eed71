package tracking;

/** Counts the sessions holding it; onActive runs when the first one is taken. */
public abstract class RefCounter {
    // Guarded by this counter's monitor.
    public int count;

    public abstract void onActive();
}
