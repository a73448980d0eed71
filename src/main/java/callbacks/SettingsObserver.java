package callbacks;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/** Receives the backend's answer to a device update; the update is kept silent either way. */
public final class SettingsObserver implements Observer<ResponseBody> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ResponseBody body) {
    }

    @Override
    public void onError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
