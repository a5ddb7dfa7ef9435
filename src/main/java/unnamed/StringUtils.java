package unnamed;

public final class StringUtils {
    /**
     * Forwards both arguments unchanged to StringHelper.concat.
     */
    public static String concat(String first, String second) {
        return StringHelper.concat(first, second);
    }

    /** True when the text is null, empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The text with every {@code from} character replaced by {@code to}; null stays null. */
    public static String replace(String text, char from, char to) {
        return text == null ? null : text.replace(from, to);
    }
}
