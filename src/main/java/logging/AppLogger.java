package logging;

import android.util.Log;

/**
 * The app's logger: debug lines formatted like String.format (only when arguments are given),
 * written to the Android log under a tag.
 */
public final class AppLogger {

    private static final String TAG = "Galvotix";

    public static final Logger instance = new Logger(TAG);
    public static final Logger INSTANCE = instance;
    public static final Logger tree = instance;
    public static final Logger log = instance;
    public static final Logger printer = instance;

    private AppLogger() {
    }

    public static Logger forTag(String tag) {
        return new Logger(tag);
    }

    public static void log(String message) {
        instance.log(message);
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void log(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void debug(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void info(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void error(Throwable t, String message, Object... args) {
            Log.e(tag, format(message, args), t);
        }

        /** A debug line of the throwable and its stack trace; a null throwable logs "null". */
        public void logThrowable(Throwable t) {
            Log.d(tag, String.valueOf(t), t);
        }

        private static String format(String message, Object... args) {
            return args.length == 0 ? message : String.format(message, args);
        }
    }
}
