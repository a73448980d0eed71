package androidx.datastore.preferences.protobuf;

import io.reactivex.exceptions.Exceptions;

/** RxJava 2 Exceptions under its shrunk name: e is throwIfFatal. */
public final class m1_2 {
    private m1_2() {
    }

    public static void e(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
