package androidx.lifecycle;

import androidx.arch.core.util.Function;

/** Transformations under its shrunk name: a LiveData that follows the one the source's value maps to. */
public final class LiveDataSwitchMap {

    private LiveDataSwitchMap() {
    }

    public static <X, Y> LiveData<Y> a(LiveData<X> source, Function<X, LiveData<Y>> switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction::apply);
    }

    /** The same, for a Kotlin function whose results are LiveData. */
    @SuppressWarnings("unchecked")
    public static <X, Y> LiveData<Y> a(LiveData<X> source, kotlin.jvm.functions.Function1<? super X, ?> switchMapFunction) {
        return Transformations.switchMap(source, value -> (LiveData<Y>) switchMapFunction.invoke(value));
    }
}
