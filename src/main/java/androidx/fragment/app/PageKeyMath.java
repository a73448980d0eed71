package androidx.fragment.app;

/** Integer arithmetic on a boxed value. */
public final class PageKeyMath {

    private PageKeyMath() {
    }

    /** value less amount; for example b(3, 1) is 2. */
    public static Integer b(Integer value, int amount) {
        return value - amount;
    }
}
