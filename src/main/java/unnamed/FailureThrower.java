package unnamed;

/**
 * A utility class for throwing exceptions with composed messages.
 */
public final class FailureThrower {

    /**
     * Throws an IllegalStateException whose message is the prefix followed by all given values.
     *
     * @param prefix the message start
     * @param first  the first appended value
     * @param second the second appended value
     * @param third  the third appended value
     * @param fourth the fourth appended value
     */
    public static void throwWithDetails(String prefix, Object first, Object second, Object third, Object fourth) {
        // StringBuilder.append(Object) writes null as "null" and adds no separators; e.g. ("a", 1,
        // "b", 2, null) gives "a1b2null".
        String message = new StringBuilder(prefix)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth)
                .toString();

        // This always throws, so the method never returns normally.
        throw new IllegalStateException(message);
    }
}
