/*
 * Forwards only the values that pass the predicate, built on the zp.a_2 observer base. When g is
 * 0, a() tests each value and drops the ones that fail. Otherwise a() passes null on, and the test
 * is applied in poll() as queued items are taken.
 */
package rx.operators;

import androidx.datastore.preferences.protobuf.RxExceptions;

import rp.l_2;

public final class ObservableFilter<T> extends dq.a_2<T, T> {
    public final vp.d_2<? super T> predicate;

    public ObservableFilter(rp.k_2 source, vp.d_2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void e(l_2<? super T> observer) {
        b.d(new FilterObserver<>(observer, this.predicate));
    }

    public static final class FilterObserver<T> extends zp.a_2<T, T> {
        public final vp.d_2<? super T> predicate;

        public FilterObserver(l_2<? super T> downstream, vp.d_2<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public final void a(T value) {
            // A predicate that throws disposes c and ends the stream with that error, so no later
            // value is tested.
            if (this.g == 0) {
                boolean passed;
                try {
                    passed = this.predicate.test(value);
                } catch (Throwable error) {
                    RxExceptions.e(error);
                    this.c.dispose();
                    this.onError(error);
                    return;
                }

                if (passed) {
                    this.b.a(value);
                }
            } else {
                // Here the value itself is not sent. Filtering for this case happens in poll().
                this.b.a(null);
            }

        }

        @Override
        public final T poll() throws Exception {
            Object value;
            do {
                // Skips rejected items: with a queue holding 1, 2, 3 and an even-number predicate,
                // poll() drops 1 and returns 2. A null from d ends the loop and is returned.
                value = this.d.poll();
            } while(value != null && !this.predicate.test((T) value));

            return (T) value;
        }
    }
}
