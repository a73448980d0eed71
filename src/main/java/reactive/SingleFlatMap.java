/*
 * Maps the source's success value to a second SingleSource and relays that single's result
 * downstream. FlatMapMainObserver is both the downstream's Disposable and an AtomicReference to
 * the active upstream: first the source's disposable, then the inner one. One dispose call
 * therefore cancels whichever stage is running. Errors from the source, the mapper or the inner
 * single all reach downstream through onError.
 */
package reactive;

import androidx.datastore.preferences.protobuf.RxExceptions;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Function;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.functions.ObjectHelper;

public final class SingleFlatMap<T, R> extends Single<R> {
    public final Function<? super T, ? extends SingleSource<? extends R>> mapper;
    public final SingleSource<? extends T> source;

    public SingleFlatMap(SingleSource<? extends T> source, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> downstream) {
        // downstream.onSubscribe is deferred until the source subscribes the main observer.
        FlatMapMainObserver<T, R> parent = new FlatMapMainObserver<>(downstream, mapper);
        this.source.subscribe(parent);
    }

    public static final class FlatMapMainObserver<T, R> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {
        private static final long serialVersionUID = 3258103020495908596L;
        public final SingleObserver<? super R> downstream;
        public final Function<? super T, ? extends SingleSource<? extends R>> mapper;

        /**
         * Shares the main observer's reference and forwards the inner single's result unchanged.
         */
        public static final class InnerObserver<R> implements SingleObserver<R> {
            public final SingleObserver<? super R> downstream;
            public final AtomicReference<Disposable> parent;

            public InnerObserver(AtomicReference<Disposable> parent, SingleObserver<? super R> downstream) {
                this.parent = parent;
                this.downstream = downstream;
            }

            @Override
            public final void onSubscribe(Disposable d) {
                // replace swaps in the inner disposable without disposing the source's; if the
                // reference is already DISPOSED, d is disposed instead.
                DisposableHelper.replace(this.parent, d);
            }

            @Override
            public final void onError(Throwable e) {
                this.downstream.onError(e);
            }

            @Override
            public final void onSuccess(R t) {
                this.downstream.onSuccess(t);
            }
        }

        public FlatMapMainObserver(SingleObserver<? super R> observer, Function<? super T, ? extends SingleSource<? extends R>> mapper) {
            this.downstream = observer;
            this.mapper = mapper;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // setOnce accepts only the first disposable. Downstream receives this, not d, so
            // dispose follows the reference after the inner single replaces it.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        public final boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSuccess(T t) {
            SingleObserver<? super R> observer = this.downstream;
            SingleSource singleSource;
            try {
                Object valueApply = this.mapper.apply(t);
                // A throwing mapper or a null single fails downstream directly, and the inner
                // subscription is never made.
                ObjectHelper.requireNonNull(valueApply, "The single returned by the mapper is null");
                singleSource = (SingleSource) valueApply;
            } catch (Throwable th) {
                RxExceptions.e(th);
                observer.onError(th);
                return;
            }
            // Skips subscribing when downstream disposed while the mapper ran.
            if (!isDisposed()) {
                // Passing this as the parent lets the inner onSubscribe store its disposable where
                // dispose finds it.
                singleSource.subscribe(new InnerObserver(this, observer));
            }
        }
    }
}
