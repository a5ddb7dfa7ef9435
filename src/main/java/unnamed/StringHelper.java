package unnamed;

/** String joining for StringUtils. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The first string followed by the second; a null one counts as empty. */
    public static String concat(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
