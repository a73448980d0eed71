/*
 * Turns each upstream value into an Iterable through mapper and emits that Iterable's items in
 * order before the next upstream value is handled. mapper is fixed in the constructor to xp.a_2.a
 * rather than passed in. Termination is marked by setting upstream to wp.b_2.DISPOSED. After that,
 * values are ignored, a further error goes to kq.a_2.b, and a further completion is dropped. An
 * exception from the mapper, from hasNext or next, or from the ez.c_2.c item check disposes
 * upstream and ends the stream with onError.
 */
package rx.operators;

import androidx.datastore.preferences.protobuf.RxExceptions;

import java.util.Iterator;

import rp.l_2;

public final class ObservableFlatMapIterable<T, R> extends dq.a_2<T, R> {
    public final vp.c_2<? super T, ? extends Iterable<? extends R>> mapper;

    public ObservableFlatMapIterable(ObservableMap source) {
        super(source);
        this.mapper = xp.a_2.a;
    }

    @Override
    public final void e(l_2<? super R> observer) {
        b.d(new FlatMapIterableObserver<>(observer, this.mapper));
    }

    public static final class FlatMapIterableObserver<T, R> implements l_2<T>, tp.c_2 {
        public final l_2<? super R> downstream;

        public final vp.c_2<? super T, ? extends Iterable<? extends R>> mapper;

        public tp.c_2 upstream;

        public FlatMapIterableObserver(l_2<? super R> downstream, vp.c_2<? super T, ? extends Iterable<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void b(tp.c_2 disposable) {
            if (wp.b_2.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.b(this);
            }

        }

        @Override
        public final void a(T value) {
            // Values that arrive after an error, completion or dispose are ignored.
            if (this.upstream != wp.b_2.DISPOSED) {
                Iterator iterator;
                try {
                    // Example: if "a" maps to [1, 2] and "b" maps to [], downstream sees 1 then 2
                    // for "a", and nothing for "b".
                    iterator = this.mapper.apply(value).iterator();
                } catch (Throwable error) {
                    RxExceptions.e(error);
                    // Disposing before onError stops upstream. onError then marks the state
                    // DISPOSED so later events are ignored or routed away.
                    this.upstream.dispose();
                    this.onError(error);
                    return;
                }

                while(true) {
                    boolean hasNext;
                    try {
                        hasNext = iterator.hasNext();
                    } catch (Throwable error) {
                        RxExceptions.e(error);
                        this.upstream.dispose();
                        this.onError(error);
                        return;
                    }

                    // An empty or used-up iterator ends this value's work. The stream does not
                    // complete here; only upstream's onComplete does that.
                    if (!hasNext) {
                        return;
                    }

                    Object next;
                    try {
                        next = iterator.next();
                        ez.c_2.c(next, "The iterator returned a null value");
                    } catch (Throwable error) {
                        RxExceptions.e(error);
                        this.upstream.dispose();
                        this.onError(error);
                        return;
                    }

                    // Items go downstream synchronously, so one upstream value is fully emitted
                    // before a() returns.
                    this.downstream.a((R) next);
                }
            }
        }

        @Override
        public final void onError(Throwable error) {
            if (this.upstream == wp.b_2.DISPOSED) {
                kq.a_2.b(error);
            } else {
                // Marked before forwarding, so a re-entrant error during downstream.onError goes
                // to kq.a_2.b.
                this.upstream = wp.b_2.DISPOSED;
                this.downstream.onError(error);
            }

        }

        @Override
        public final void onComplete() {
            if (this.upstream != wp.b_2.DISPOSED) {
                this.upstream = wp.b_2.DISPOSED;
                this.downstream.onComplete();
            }

        }

        @Override
        public final void dispose() {
            // After this, a() ignores new values and onComplete no longer reaches downstream.
            this.upstream.dispose();
            this.upstream = wp.b_2.DISPOSED;
        }
    }
}
