/*
 * Every method ignores its arguments and returns without side effects, except getLogLevel, which
 * returns -1 for any type.
 */
package unnamed;

/**
 * No-operation logging methods.
 */
public final class Logger5 {

    public static int getLogLevel(String type) {
        return -1;
    }

    public static void logWithCode(String tag, int priority) {
    }

    public static void reset() {

    }

    public static void logMessage(String message) {

    }

    public static void logWithArgs(String tag, Object message, Object throwable, Object message2) {

    }

    public static void logWithArg(String tag, Object priority, Object throwable) {

    }
}
