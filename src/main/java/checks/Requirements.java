package checks;

/**
 * Checks that the graphs run on the values they bind and on what builders were given.
 */
public final class Requirements {
    private Requirements() {
    }

    /** A binding must not supply null. */
    public static <T> T requireProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable binding");
        }
        return value;
    }

    /** A builder input must have been set before build(). */
    public static <T> void requireSet(Class<T> type, T value) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
