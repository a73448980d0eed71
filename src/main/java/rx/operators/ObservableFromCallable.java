/*
 * On subscription, calls the callable once and delivers its single result through a zp.f_2 wrapper
 * that the observer already holds as its disposable. The class also implements Callable, so call()
 * returns the value directly after the ez.c_2.c check. If deferred.d() is true before the call,
 * the callable is not run. A failure that happens while d() is true goes to kq.a_2.b instead of
 * the observer.
 */
package rx.operators;

import androidx.datastore.preferences.protobuf.RxExceptions;

import java.util.concurrent.Callable;

import rp.l_2;

public final class ObservableFromCallable<T> extends rp.k_2<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public ObservableFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final T call() throws Exception {
        T value = this.callable.call();
        ez.c_2.c(value, "The callable returned a null value");
        return value;
    }

    @Override
    public final void e(l_2<? super T> observer) {
            zp.f_2 deferred = new zp.f_2<>(observer);
            // observer.b runs before the callable, so the observer receives its disposable before
            // any value or error.
            observer.b(deferred);
            if (!deferred.d()) {
                Object value;
                try {
                    value = this.callable.call();
                    ez.c_2.c(value, "Callable returned null");
                } catch (Throwable error) {
                    RxExceptions.e(error);
                    if (!deferred.d()) {
                        observer.onError(error);
                    } else {
                        kq.a_2.b(error);
                    }

                    return;
                }

                // Reached only when the callable returned and the check passed, so a failure never
                // also delivers a value.
                deferred.c(value);
            }

    }
}
