// Stand-in for a Sentry internal callback under its shrunk name (not in the served jar): the value
// it provides.
package io.sentry.u0_2;

public interface b_2 {
    Object c();
}
