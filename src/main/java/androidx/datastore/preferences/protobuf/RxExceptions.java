package androidx.datastore.preferences.protobuf;

import io.reactivex.exceptions.Exceptions;

/** RxJava 2 Exceptions under its shrunk name: e is throwIfFatal. */
public final class RxExceptions {
    private RxExceptions() {
    }

    public static void e(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
