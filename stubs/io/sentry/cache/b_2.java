// Stand-in for Sentry's package-private cache file helper under its shrunk name (not in the served jar): only the
// member this app calls. Its disk cache is the SDK's own work, which a stand-in has none of, so it does nothing.
package io.sentry.cache;

import io.sentry.SentryOptions;

public final class b_2 {

    public static void a(SentryOptions options, String dirName, String fileName) {
    }
}
