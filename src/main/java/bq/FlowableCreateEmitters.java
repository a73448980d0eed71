package bq;

import io.reactivex.FlowableEmitter;

/**
 * RxJava 2 FlowableCreate under its shrunk name. Its emitter b_3 hands values on to a served
 * FlowableEmitter; c is the emitter's disposable slot, whose b() tells whether the subscriber
 * has cancelled.
 */
public final class FlowableCreateEmitters {
    private FlowableCreateEmitters() {
    }

    public static final class b_3<T> implements rp.e_2<T> {
        public final FlowableEmitter<T> b;
        public final b_4 c;

        public b_3(FlowableEmitter<T> emitter) {
            this.b = emitter;
            this.c = new b_4(emitter);
        }

        @Override
        public void a(T value) {
            this.b.onNext(value);
        }
    }

    /** The emitter's SequentialDisposable: b is isDisposed. */
    public static final class b_4 {
        final FlowableEmitter<?> emitter;

        b_4(FlowableEmitter<?> emitter) {
            this.emitter = emitter;
        }

        public boolean b() {
            return this.emitter.isCancelled();
        }
    }
}
