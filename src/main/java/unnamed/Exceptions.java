package unnamed;

/**
 * Utility methods for throwing exceptions.
 */
public final class Exceptions {

    /**
     * Throws an IllegalStateException whose message is the given text followed by the value.
     *
     * @param errorMessage the message start
     * @param value the appended value
     */
    public static void throwWithValue(String errorMessage, Object value) {
        // String concatenation writes a null value as "null", and this always throws.
        throw new IllegalStateException(errorMessage + value);
    }
}
