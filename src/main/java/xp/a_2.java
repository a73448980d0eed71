package xp;

import io.reactivex.internal.functions.Functions;

/**
 * RxJava 2 Functions under its shrunk name: a is identity(), c is EMPTY_ACTION and d is
 * emptyConsumer().
 */
@SuppressWarnings("rawtypes")
public final class a_2 {
    public static final vp.c_2 a = Functions.identity()::apply;
    public static final vp.a_2 c = Functions.EMPTY_ACTION::run;
    public static final vp.b_2 d = Functions.emptyConsumer()::accept;

    private a_2() {
    }
}
