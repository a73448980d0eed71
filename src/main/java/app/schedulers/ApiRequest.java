package app.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler that network requests are subscribed on. */
public final class ApiRequest {

    public static final Scheduler background = Schedulers.io();
    public static final Scheduler backgroundScheduler = background;
    public static final Scheduler workScheduler = background;
    public static final Scheduler ioScheduler = background;
    public static final Scheduler io = background;
    public static final Scheduler IO = background;
    public static final Scheduler defaultPriority = background;

    /** Hands each answer on as it came. */
    public static final io.reactivex.functions.Function<Object, Object> mapper = answer -> answer;

    private ApiRequest() {
    }
}
