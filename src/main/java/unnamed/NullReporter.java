package unnamed;

/**
 * Reports a null found by NullChecks at a given position.
 */
public final class NullReporter {

    private NullReporter() {
    }

    public static void report(int index) {
        throw new NullPointerException("Element at index " + index + " is null");
    }
}
