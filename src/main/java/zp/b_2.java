package zp;

/** RxJava 2 QueueDisposable for the shrunk operators: a handle that fused consumers poll. */
public interface b_2<T> extends tp.c_2 {
    int requestFusion(int mode);

    T poll() throws Exception;

    boolean isEmpty();

    void clear();
}
