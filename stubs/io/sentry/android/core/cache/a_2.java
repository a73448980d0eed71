// Stand-in for Sentry Android core's envelope cache under its shrunk name (not served here): only the static
// field this app reads.
package io.sentry.android.core.cache;

public final class a_2 {
    public static int l;
}
