package app.listeners;

import io.reactivex.Observable;

import threading.SchedulerFactory;

/** Delivers a request's answer on the main thread, as the listeners that touch views want it. */
public final class RequestScheduler {

    private RequestScheduler() {
    }

    public static <T> Observable<T> observeOnMain(Observable<T> request) {
        return request.observeOn(SchedulerFactory.mainThread());
    }
}
