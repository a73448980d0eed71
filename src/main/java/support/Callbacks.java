package support;

/** Callback types that the app's helpers implement. */
public final class Callbacks {

    private Callbacks() {
    }

    /** Told once whether a step completed. */
    public interface Listener {
        void onCompleted(boolean completed);
    }

    /** Provides a value, or null when there is none. */
    public interface Provider {
        Object c();
    }
}
