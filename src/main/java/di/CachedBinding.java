/*
 * Memoises a Binding. The first get() calls the source under a lock and stores the value, and
 * later calls return it without locking.
 */
package di;

/**
 * Wraps a Binding so that its value is made once, on the first get(), and then reused.
 */
public final class CachedBinding<T> implements Binding<T> {
    /**
     * Marks "not yet made", so a source that returns null is still cached rather than asked again.
     */
    private static final Object UNSET = new Object();

    private volatile Binding<T> source;
    private volatile Object value = UNSET;

    private CachedBinding(Binding<T> source) {
        this.source = source;
    }

    public static <T> Binding<T> wrap(Binding<T> source) {
        if (source == null) {
            throw new NullPointerException("source");
        }
        if (source instanceof CachedBinding) {
            return source;
        }
        return new CachedBinding<>(source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Double-checked locking: the volatile fields publish the value to other threads, and the
        // second check inside the lock keeps two racing threads from both calling the source.
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = source.get();
                    value = result;
                    // Releases the source once its value is held.
                    source = null;
                }
            }
        }
        return (T) result;
    }
}
