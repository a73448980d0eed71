/*
 * Applies mapper to each upstream value and emits the result, built on the zp.a_2 observer base.
 * a() returns at once while f is true. When g is 0, a() maps and forwards the result to b.
 * Otherwise it sends null on, and mapping happens in poll() as items are taken from d.
 */
package rx.operators;

import androidx.datastore.preferences.protobuf.RxExceptions;

import rp.l_2;

public final class ObservableMap<T, R> extends dq.a_2<T, R> {

    public final vp.c_2<? super T, ? extends R> mapper;

    public ObservableMap(rp.k_2 source, vp.c_2<? super T, ? extends R> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void e(l_2<? super R> observer) {
        b.d(new MapObserver<>(observer, mapper));
    }

    public static final class MapObserver<T, R> extends zp.a_2<T, R> {
        public final vp.c_2<? super T, ? extends R> mapper;

        public MapObserver(l_2<? super R> observer, vp.c_2<? super T, ? extends R> mapper) {
            super(observer);
            this.mapper = mapper;
        }

        @Override
        public final void a(T value) {
            if (f) return;

            // in fused mode the value is pulled through poll()
            if (g != 0) {
                b.a(null);
                return;
            }
            R obj;
            try {
                obj = mapper.apply(value);
                // A mapper that throws, or a result that fails the ez.c_2.c check, disposes c and
                // ends the stream with onError, so no later value is mapped.
                ez.c_2.c(obj, "The mapper function returned a null value.");
            } catch (Throwable t) {
                RxExceptions.e(t);
                c.dispose();
                onError(t);
                return;
            }
            b.a(obj);
        }

        @Override
        public final R poll() throws Exception {
            T value = d.poll();
            R obj;
            // A null from d is returned as null without calling mapper, for example when the queue
            // is empty.
            if (value != null) {
                obj = mapper.apply(value);
                ez.c_2.c(obj, "The mapper function returned a null value.");
            } else {
                obj = null;
            }
            return obj;
        }
    }
}
