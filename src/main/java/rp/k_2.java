package rp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * RxJava 2 Observable under its shrunk names: e is subscribeActual, d is subscribe. It extends the
 * served Observable, so its operators and subscribe methods apply to the shrunk ones as well.
 */
public abstract class k_2<T> extends Observable<T> {
    public abstract void e(l_2<? super T> observer);

    public final void d(l_2<? super T> observer) {
        subscribe(observer);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final void subscribeActual(Observer<? super T> observer) {
        e(observer instanceof l_2 ? (l_2<? super T>) observer : new ObserverBridge<T>(observer));
    }

    /** Hands the shrunk calls on to a served Observer. */
    static final class ObserverBridge<T> implements l_2<T> {
        final Observer<? super T> observer;

        ObserverBridge(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void a(T value) {
            observer.onNext(value);
        }

        @Override
        public void b(tp.c_2 disposable) {
            observer.onSubscribe(new DisposableBridge(disposable));
        }

        @Override
        public void onError(Throwable error) {
            observer.onError(error);
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }
    }

    /** A served Disposable over a shrunk handle; it reports disposed once disposed through it. */
    static final class DisposableBridge implements Disposable {
        final tp.c_2 handle;
        volatile boolean disposed;

        DisposableBridge(tp.c_2 handle) {
            this.handle = handle;
        }

        @Override
        public void dispose() {
            disposed = true;
            handle.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
