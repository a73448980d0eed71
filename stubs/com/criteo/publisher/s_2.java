// Stand-in for a Criteo SDK internal, which no registry serves: a lazily given value, and the
// factory interface this app implements.
package com.criteo.publisher;

public final class s_2 {
    public interface a_2 {
        Object a_6();
    }

    /** The SDK's shared value; the stand-in has none to give. */
    public static Object C1(s_2 target) {
        return null;
    }

    public static Object K1(s_2 target) {
        return null;
    }

    public static Object n1() {
        return null;
    }

    public static Object F1() {
        return null;
    }
}
