package helpers;

import app.listeners.AdHelpers;

import io.reactivex.Observable;

/** AdHelpers' request helper under the name the serie screen's favourite toggle calls. */
public final class RxHelper {

    private RxHelper() {
    }

    /** Delivers the request's result on the main thread. */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> prepare(Observable<T> request) {
        return AdHelpers.resolveSingle(request);
    }
}
