package sources;

import io.reactivex.Scheduler;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** An action run once, on the scheduler given, when built (RxJava's completable from an action). */
public final class CallableSource {

    private final Action action;
    private Scheduler scheduler;

    public CallableSource(Action action) {
        this.action = action;
    }

    public CallableSource subscribeOn(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    /** Starts the action; errors are printed. */
    public Disposable build() {
        return Completable.fromAction(action).subscribeOn(Schedulers.from(scheduler::scheduleDirect))
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    /** Starts the action, as build() does, for a caller that keeps RxJava 2 disposables. */
    public io.reactivex.disposables.Disposable subscribe() {
        return io.reactivex.disposables.Disposables.fromAction(build()::dispose);
    }
}
