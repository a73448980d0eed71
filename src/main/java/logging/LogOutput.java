package logging;

/** Where a component's log lines go. */
public final class LogOutput {

    private LogOutput() {
    }

    /** Takes one log line. */
    public interface Logger {
        void log(String message);
    }
}
