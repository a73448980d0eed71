package rp;

/** RxJava 2 FlowableEmitter under its shrunk name: a is onNext. */
public interface e_2<T> {
    void a(T value);
}
