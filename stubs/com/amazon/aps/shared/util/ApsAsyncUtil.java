// Stand-in for the Amazon Publisher Services SDK's async helper, which no registry serves: only the members this app
// calls. Its tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.amazon.aps.shared.util;

public class ApsAsyncUtil {

    public static void c(ApsReturnRunnable runnable, ApsExecutionListener listener) {
    }

    public static void d(ApsReturnRunnable runnable, ApsExecutionListener listener) {
    }

    public interface ApsReturnRunnable {
    }

    public interface ApsExecutionListener {
    }
}
