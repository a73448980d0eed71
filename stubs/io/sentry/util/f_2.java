// Stand-in for Sentry's lazy evaluator under its shrunk name (not in the served jar): only the evaluator
// interface this app implements.
package io.sentry.util;

public final class f_2 {
    public interface a_2 {
        Object b();
    }
}
