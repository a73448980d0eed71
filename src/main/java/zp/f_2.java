package zp;

/** RxJava 2 DeferredScalarDisposable under its shrunk names: c is complete, d is isDisposed. */
public class f_2<T> implements tp.c_2 {
    public final rp.l_2<? super T> downstream;
    public volatile boolean disposed;

    public f_2(rp.l_2<? super T> downstream) {
        this.downstream = downstream;
    }

    /** Emits the value and completes, unless disposed; a dispose in onNext skips onComplete. */
    public final void c(T value) {
        if (this.disposed) {
            return;
        }
        this.downstream.a(value);
        if (!this.disposed) {
            this.downstream.onComplete();
        }
    }

    public final boolean d() {
        return this.disposed;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }
}
