package threading;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The scheduler that results are delivered on: the main thread. */
public final class SchedulerFactory {

    private SchedulerFactory() {
    }

    public static Scheduler foreground() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler io() {
        return app.schedulers.ApiRequest.io;
    }

    public static Scheduler mainThread() {
        return foreground();
    }
}
