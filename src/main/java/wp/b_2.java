package wp;

import io.reactivex.exceptions.ProtocolViolationException;

/** RxJava 2 DisposableHelper under its shrunk name, for the shrunk Disposable tp.c_2. */
public enum b_2 implements tp.c_2 {
    DISPOSED;

    /** True when next may be set: it is non-null and nothing was set before. */
    public static boolean validate(tp.c_2 current, tp.c_2 next) {
        if (next == null) {
            kq.a_2.b(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            kq.a_2.b(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
    }
}
