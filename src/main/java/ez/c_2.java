package ez;

import io.reactivex.internal.functions.ObjectHelper;

/** RxJava 2 ObjectHelper under its shrunk name: c is requireNonNull. */
public final class c_2 {
    private c_2() {
    }

    public static <T> T c(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
