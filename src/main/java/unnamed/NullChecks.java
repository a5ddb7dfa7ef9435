package unnamed;

/**
 * Null checks over single values and arrays.
 */
public final class NullChecks {

    public static Object checkNotNullAt(Object obj, int index) {
        if (obj == null) {
            // The index goes to NullReporter so the failing position is known.
            NullReporter.report(index);
        }
        return obj;
    }

    /**
     * Performs null check for all elements in the {@code array}.
     */
    public static Object[] checkNotNullAll(Object... array) {
        // A null array throws NullPointerException on length.
        checkNotNullRange(array, array.length);
        return array;
    }

    /**
     * length may not exceed array.length, or indexing throws.
     */
    public static Object[] checkNotNullRange(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            checkNotNullAt(array[i], i);
        }
        return array;
    }

    public static void throwIfNull() {
        throw new NullPointerException();
    }

    public static <T> T[] copyArray(T[] source, int length) {
        return ArrayCopies.copyOf(source, length);
    }
}
