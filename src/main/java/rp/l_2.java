package rp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * RxJava 2 Observer under its shrunk names: a is onNext, b is onSubscribe. It is also a served
 * Observer, so it can subscribe to any io.reactivex source.
 */
public interface l_2<T> extends Observer<T> {
    void a(T value);

    void b(tp.c_2 disposable);

    @Override
    default void onNext(T value) {
        a(value);
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        b(disposable::dispose);
    }
}
