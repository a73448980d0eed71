/*
 * Runs the package's Observable operators over 1, 2, 3, 4 from ObservableFromIterable: map
 * followed by filter, flattening the list each value maps to, a mapper that throws partway
 * through, and ObservableFromCallable giving either a value or an exception.
 */
package rx.operators;

import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class ObservableOperatorsTest {

    private static ObservableFromIterable<Integer> numbers() {
        return new ObservableFromIterable<>(Arrays.asList(1, 2, 3, 4));
    }

    @Test
    public void mapsThenFiltersValuesInOrder() {
        ObservableMap<Integer, Integer> tens = new ObservableMap<>(numbers(), value -> value * 10);
        // The map gives 10, 20, 30, 40, and the filter keeps the values above 15, so only 10 is
        // dropped.
        new ObservableFilter<Integer>(tens, value -> value > 15).test().assertResult(20, 30, 40);
    }

    @Test
    public void flattensTheIterableEachValueMapsTo() {
        ObservableMap<Integer, Object> pairs = new ObservableMap<>(numbers(), value -> Arrays.asList(value, -value));
        new ObservableFlatMapIterable<Integer, Object>(pairs).test().assertResult(1, -1, 2, -2, 3, -3, 4, -4);
    }

    @Test
    public void aThrowingMapperEndsTheStreamWithItsError() {
        // Value 1 passes, value 2 throws, so the stream ends with the IOException and 3 and 4
        // never arrive.
        new ObservableMap<Integer, Integer>(numbers(), value -> {
            if (value == 2) {
                throw new IOException("bad " + value);
            }
            return value;
        }).test().assertValues(1).assertError(IOException.class).assertNotComplete();
    }

    @Test
    public void fromCallablePassesOnTheValueOrTheError() {
        new ObservableFromCallable<>(() -> "value").test().assertResult("value");
        new ObservableFromCallable<>(() -> {
            throw new IOException("down");
        }).test().assertNoValues().assertError(IOException.class);
    }
}
