/*
 * Exercises the package's own Single operators: SingleMap and SingleFlatMap chained over
 * CallableSingle, a callable that returns null, a flat-map mapper that throws before any inner
 * Single exists, and errors from SingleCreate's source and from ErrorCallableSingle's supplier.
 */
package reactive;

import io.reactivex.Single;
import java.io.IOException;
import org.junit.Test;

public class SingleOperatorsTest {

    @Test
    public void mapsAndFlatMapsTheCalledValue() {
        Single<Integer> length = new SingleMap<String, Integer>(new CallableSingle<>(() -> "galvotix"), String::length);
        // "galvotix" has 8 characters, so SingleMap yields 8 and the inner Single turns it into
        // "n=8".
        new SingleFlatMap<Integer, String>(length, value -> Single.just("n=" + value)).test().assertResult("n=8");
    }

    @Test
    public void aNullFromTheCallableIsAnError() {
        new CallableSingle<>(() -> null).test().assertError(NullPointerException.class);
    }

    @Test
    public void aFailingMapperSkipsTheInnerSingle() {
        new SingleFlatMap<String, String>(Single.just("a"), value -> {
            throw new IOException("no inner");
        }).test().assertNoValues().assertError(IOException.class);
    }

    @Test
    public void createAndErrorSinglesDeliverTheirErrors() {
        new SingleCreate<String>(emitter -> {
            throw new IOException("source failed");
        }).test().assertError(IOException.class);
        new ErrorCallableSingle<String>(() -> new IllegalStateException("always")).test()
                .assertError(IllegalStateException.class);
    }
}
