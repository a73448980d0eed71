// Stand-in for Sentry's options under their shrunk name (not in the served jar): only the members this app
// calls, the outbox folder (none until set) and a logger that, like the SDK's default one, writes nothing.
package io.sentry;

public class w3_2 {
    public String outboxPath;

    public String getOutboxPath() {
        return outboxPath;
    }

    public Logger getLogger() {
        return new Logger();
    }

    /** Sentry's ILogger under its shrunk member names. */
    public static class Logger {
        public void c(r3_2 level, String message, Object... args) {
        }

        public void a(r3_2 level, String message, Throwable throwable) {
        }
    }
}
