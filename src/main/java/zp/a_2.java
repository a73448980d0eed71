package zp;

/**
 * RxJava 2 BasicFuseableObserver under its shrunk names: b is the downstream, c the upstream, d
 * the upstream as a queue (when it is one), f marks done and g the fusion mode in use.
 */
public abstract class a_2<T, R> implements rp.l_2<T>, b_2<R> {
    public final rp.l_2<? super R> b;
    public tp.c_2 c;
    public b_2<T> d;
    public boolean f;
    public int g;

    public a_2(rp.l_2<? super R> downstream) {
        this.b = downstream;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void b(tp.c_2 disposable) {
        if (wp.b_2.validate(this.c, disposable)) {
            this.c = disposable;
            if (disposable instanceof b_2) {
                this.d = (b_2<T>) disposable;
            }
            this.b.b(this);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.f) {
            kq.a_2.b(error);
            return;
        }
        this.f = true;
        this.b.onError(error);
    }

    @Override
    public void onComplete() {
        if (this.f) {
            return;
        }
        this.f = true;
        this.b.onComplete();
    }

    @Override
    public void dispose() {
        this.c.dispose();
    }

    /** Passes the request on to the upstream queue, unless the caller asked for a boundary (4). */
    @Override
    public int requestFusion(int mode) {
        b_2<T> queue = this.d;
        if (queue != null && (mode & 4) == 0) {
            int established = queue.requestFusion(mode);
            if (established != 0) {
                this.g = established;
            }
            return established;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return this.d.isEmpty();
    }

    @Override
    public void clear() {
        this.d.clear();
    }
}
