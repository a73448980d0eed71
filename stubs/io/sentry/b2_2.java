// Stand-in for a Sentry SDK internal under its shrunk name (not in the served jar): the
// options callback this app implements.
package io.sentry;

public interface b2_2 {
    void d(h0_2 options);
}
