package vp;

import io.reactivex.functions.Function;

/** RxJava 2 Function under its shrunk name. */
public interface c_2<T, R> extends Function<T, R> {
}
