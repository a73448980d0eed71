/*
 * Transforms a single's success value with the mapper; for example, x -> x * 2 turns 21 into 42.
 * MapObserver passes the source's disposable straight downstream, so disposal reaches the source
 * directly, and it forwards errors unchanged.
 */
package reactive;

import androidx.datastore.preferences.protobuf.RxExceptions;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import io.reactivex.internal.functions.ObjectHelper;

public final class SingleMap<T, R> extends Single<R> {
    public final Function<? super T, ? extends R> mapper;
    public final SingleSource<? extends T> source;

    public SingleMap(Single source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> t) {
        // Each subscriber gets its own MapObserver, so one SingleMap can be subscribed many times.
        MapObserver<T, R> parent = new MapObserver<T, R>(t, this.mapper);
        this.source.subscribe(parent);
    }

    public static final class MapObserver<T, R> implements SingleObserver<T> {
        public final SingleObserver<? super R> downstream;
        public final Function<? super T, ? extends R> mapper;

        public MapObserver(SingleObserver<? super R> t, Function<? super T, ? extends R> function) {
            this.downstream = t;
            this.mapper = function;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSuccess(T t) {
            Object valueApply;
            try {
                // A throwing mapper or a null result becomes onError, and the return keeps
                // onSuccess from following it.
                valueApply = this.mapper.apply(t);
                ObjectHelper.requireNonNull(valueApply, "The mapper function returned a null value.");
            } catch (Throwable th) {
                RxExceptions.e(th);
                // This onError is MapObserver's own, which only forwards to downstream.
                onError(th);
                return;
            }
            this.downstream.onSuccess((R) valueApply);
        }
    }
}
