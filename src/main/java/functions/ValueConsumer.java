package functions;

import io.reactivex.rxjava3.functions.Consumer;

/** Takes each value (or error) that a stream hands it. */
public interface ValueConsumer extends Consumer<Object> {
}
