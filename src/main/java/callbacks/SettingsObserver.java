package callbacks;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Takes the answer to a device setting sent from the settings screen; nothing follows it. */
public final class SettingsObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
