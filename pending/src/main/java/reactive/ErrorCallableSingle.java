package reactive;

import androidx.datastore.preferences.protobuf.m1_2;

import java.util.concurrent.Callable;

import rx.Single;
import rx.SingleObserver;

import disposal.EmptyDisposable;

import helpers.ObjectHelper;

import support.Schedulers;

public final class ErrorCallableSingle<T> extends Single<T> {
    public final Callable<? extends Throwable> supplier;

    public ErrorCallableSingle(Schedulers.CallableSupplier throwableSupplier) {
        this.supplier = throwableSupplier;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        Throwable throwable;
        try {
            // Whether the supplier returns null or throws, that outcome becomes the error that is
            // delivered.
            throwable = supplier.call();
            ObjectHelper.requireNonNull(throwable, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            throwable = ex;
            m1_2.e(throwable);
        }
        // Every subscription ends in an error, and success is never signalled.
        EmptyDisposable.error(throwable, observer);
    }
}
