package maps;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/** Map helpers. */
public final class Maps {
    private Maps() {
    }

    /**
     * Builds an immutable one-entry map from the pair's first and second values.
     */
    public static <K, V> Map<K, V> singletonMap(Pair<K, V> pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
