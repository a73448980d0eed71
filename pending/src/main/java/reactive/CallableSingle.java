package reactive;

import androidx.datastore.preferences.protobuf.m1_2;

import java.util.concurrent.Callable;

import rx.Single;
import rx.SingleObserver;

import disposables.SchedulerRunnable;

import helpers.ObjectHelper;

import plugins.RxJavaPlugins;

import support.Schedulers;

public final class CallableSingle<T> extends Single<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        Schedulers.EmptyRunnable worker = Schedulers.immediate;
        SchedulerRunnable schedulerRunnable = new SchedulerRunnable(worker);
        // The observer may dispose inside onSubscribe. In that case the callable never runs.
        observer.onSubscribe(schedulerRunnable);
        if (schedulerRunnable.isDisposed()) {
            return;
        }
        T t;
        try {
            t = (T) this.callable.call();
            // A null result is treated the same as a thrown exception.
            ObjectHelper.requireNonNull(t, "The callable returned a null value");
        } catch (Throwable th) {
            m1_2.e(th);
            if (!schedulerRunnable.isDisposed()) {
                observer.onError(th);
            } else {
                // After disposal the error can't go downstream, so it is routed to RxJavaPlugins
                // instead of being lost.
                RxJavaPlugins.onError(th);
            }
            return;
        }
        // Checked again because disposal may happen while call() runs. The value is then dropped.
        if (schedulerRunnable.isDisposed()) {
            return;
        }
        observer.onSuccess(t);
    }
}
