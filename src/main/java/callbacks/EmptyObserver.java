/*
 * Every callback is empty, so values, errors and completion are dropped, and the Disposable is not
 * kept, which leaves no handle for cancelling.
 */
package callbacks;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Subscribes to a request whose result nobody needs. */
public final class EmptyObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
