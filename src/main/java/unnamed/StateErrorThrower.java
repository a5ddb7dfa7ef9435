package unnamed;

/**
 * Throws state errors with composed messages.
 */
public final class StateErrorThrower {

    /**
     * Throws an {@link IllegalStateException} whose message is the prefix followed by all given values.
     *
     * @param prefix The message start.
     * @param first  The first appended value.
     * @param second The second appended value.
     * @param third  The third appended value.
     * @param fourth The fourth appended value.
     */
    public static void throwWithDetails(String prefix, Object first, Object second, Object third, Object fourth) {
        // StringBuilder.append(Object) writes null as "null" and adds no separators; e.g. ("x", 1,
        // "y", 2, null) gives "x1y2null".
        String errorMessage = new StringBuilder(prefix)
                .append(first)
                .append(second)
                .append(third)
                .append(fourth)
                .toString();

        // This always throws, so the method never returns normally.
        throw new IllegalStateException(errorMessage);
    }
}
