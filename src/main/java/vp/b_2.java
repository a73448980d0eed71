package vp;

import io.reactivex.functions.Consumer;

/** RxJava 2 Consumer under its shrunk name. */
public interface b_2<T> extends Consumer<T> {
}
