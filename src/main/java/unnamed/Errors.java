/*
 * Always throws IllegalStateException whose message is value's text followed by suffix. capacity
 * only presizes the builder.
 */
package unnamed;

public final class Errors {

    public static void throwIllegalState(
            final int capacity,
            final Object value,
            final int suffix
    ) {
        String message = new StringBuilder(capacity).append(value).append(suffix).toString();
        throw new IllegalStateException(message);
    }
}
