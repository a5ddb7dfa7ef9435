package unnamed;

/**
 * Class provides interleave method which takes 2 strings and builds one string
 * which alternates the characters of both strings.
 *
 *
 */
public final class StringInterleaver {
    /**
     * Returns null if the first string is not of the same length as the second one
     * or one character longer.
     */
    public static String interleave(
            final String compressed,
            final String origin
    ) {
        // compressed fills positions 0, 2, 4 and so on. "ace" and "bd" give "abcde".
        final int deltaSize = compressed.length() - origin.length();
        if (deltaSize < 0 || deltaSize > 1) {
            ErrorLogger.log("Invalid input received");
            return null;
        }

        // The capacity is exactly the length of the result.
        final StringBuilder stringBuilder = new StringBuilder(
                compressed.length() + origin.length());
        for (int i = 0; i < compressed.length(); i++) {
            stringBuilder.append(compressed.charAt(i));
            // When compressed is one longer, its last character is appended on its own.
            if (origin.length() > i) {
                stringBuilder.append(origin.charAt(i));
            }
        }

        return stringBuilder.toString();
    }
}
