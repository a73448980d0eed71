package zp;

/** RxJava 2 BasicQueueDisposable under its shrunk name. */
public abstract class c_2<T> implements b_2<T> {
}
