/*
 * Wraps one RxJava LambdaObserver and forwards every Observer and Disposable call to it, so a
 * caller supplies only the value and error consumers; completion runs an empty action and the
 * upstream Disposable is taken with no extra callback.
 */
package sq;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/** RxJava's lambda observer under the app's name: each value to onNext, an error to onError. */
public class ObservableSubscriber<T> implements Observer<T>, Disposable {

    private final LambdaObserver<T> observer;

    public ObservableSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        observer.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    /**
     * Disposing through this wrapper disposes the upstream subscription that onSubscribe handed to
     * the inner observer.
     */
    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
