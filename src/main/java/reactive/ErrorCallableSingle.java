/*
 * Fails every subscriber: each subscription calls the supplier anew and hands the resulting
 * Throwable to EmptyDisposable.error, which signals onSubscribe and then onError.
 */
package reactive;

import androidx.datastore.preferences.protobuf.RxExceptions;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.internal.functions.ObjectHelper;

public final class ErrorCallableSingle<T> extends Single<T> {
    public final Callable<? extends Throwable> supplier;

    public ErrorCallableSingle(Callable<? extends Throwable> throwableSupplier) {
        this.supplier = throwableSupplier;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        Throwable throwable;
        try {
            throwable = supplier.call();
            ObjectHelper.requireNonNull(throwable, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            // If the supplier throws, or returns null and so fails requireNonNull, that exception
            // is delivered as the error instead.
            throwable = ex;
            RxExceptions.e(throwable);
        }
        EmptyDisposable.error(throwable, observer);
    }
}
