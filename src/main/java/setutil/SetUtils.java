package setutil;

import java.util.Collections;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** An unmodifiable set holding the one element. */
    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }
}
