/*
 * Runs the callable on the subscribing thread at subscribe time and emits its value once. A null
 * result or a thrown error goes to onError, or to RxJavaPlugins.onError if the observer disposed
 * in the meantime.
 */
package reactive;

import androidx.datastore.preferences.protobuf.RxExceptions;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.functions.Functions;

public final class CallableSingle<T> extends Single<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        // Wraps a no-op runnable, so the disposable only records whether the observer disposed.
        Runnable worker = Functions.EMPTY_RUNNABLE;
        Disposable schedulerRunnable = Disposables.fromRunnable(worker);
        observer.onSubscribe(schedulerRunnable);
        // Disposing inside onSubscribe means the callable never runs.
        if (schedulerRunnable.isDisposed()) {
            return;
        }
        T t;
        try {
            t = (T) this.callable.call();
            ObjectHelper.requireNonNull(t, "The callable returned a null value");
        } catch (Throwable th) {
            RxExceptions.e(th);
            if (!schedulerRunnable.isDisposed()) {
                observer.onError(th);
            } else {
                RxJavaPlugins.onError(th);
            }
            return;
        }
        // Disposal during the call drops the value without any signal.
        if (schedulerRunnable.isDisposed()) {
            return;
        }
        observer.onSuccess(t);
    }
}
