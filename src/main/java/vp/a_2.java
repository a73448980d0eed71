package vp;

import io.reactivex.functions.Action;

/** RxJava 2 Action under its shrunk name. */
public interface a_2 extends Action {
}
