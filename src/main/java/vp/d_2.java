package vp;

import io.reactivex.functions.Predicate;

/** RxJava 2 Predicate under its shrunk name. */
public interface d_2<T> extends Predicate<T> {
}
