// Stand-in for Sentry's options cache observer under its shrunk name (not in the served jar, whose fields and
// store are private): only the members this app calls. Its disk cache is the SDK's own work, so it does nothing.
package io.sentry.cache;

import io.sentry.SentryOptions;

public class f_2 {
    public SentryOptions a;

    public void h(Object entity, String fileName) {
    }
}
