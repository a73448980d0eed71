package pq;

import io.reactivex.rxjava3.functions.Action;

/** RxJava 3 Action under its shrunk name. */
public interface a_2 extends Action {
}
