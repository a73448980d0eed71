package devicesync;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import logging.AppLogger;

/** The answer to a device registration: only a failure is logged. */
public final class DeviceSyncObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object answer) {
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.instance.log("In onError()%s", e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
