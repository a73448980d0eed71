package dq;

/** RxJava 2 AbstractObservableWithUpstream under its shrunk name: b is the upstream source. */
public abstract class a_2<T, U> extends rp.k_2<U> {
    public final rp.k_2<T> b;

    public a_2(rp.k_2<T> source) {
        this.b = source;
    }
}
