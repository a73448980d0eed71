package tracking;

/** One reference on a counter; acquired is set once the counter has counted it. */
public class Session {
    public final RefCounter counter;
    public boolean acquired;

    public Session(RefCounter counter) {
        this.counter = counter;
    }
}
