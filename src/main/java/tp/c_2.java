package tp;

/**
 * RxJava 2 Disposable as the shrunk operators see it: the one member they call is dispose().
 */
public interface c_2 {
    void dispose();
}
