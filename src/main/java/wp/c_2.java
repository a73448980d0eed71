package wp;

/** RxJava 2 EmptyDisposable under its shrunk name: ends an observer right after onSubscribe. */
public enum c_2 implements tp.c_2 {
    INSTANCE;

    public static void complete(rp.l_2<?> observer) {
        observer.b(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable error, rp.l_2<?> observer) {
        observer.b(INSTANCE);
        observer.onError(error);
    }

    @Override
    public void dispose() {
    }
}
