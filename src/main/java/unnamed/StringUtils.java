package unnamed;

public final class StringUtils {
    /**
     * Forwards both arguments unchanged to StringHelper.concat.
     */
    public static String concat(String first, String second) {
        return StringHelper.concat(first, second);
    }
}
