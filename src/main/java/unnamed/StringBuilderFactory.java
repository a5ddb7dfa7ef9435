package unnamed;

public final class StringBuilderFactory {

    public static StringBuilder create(int i) {
        int expectedSize = i;
        ArgumentChecks.validate(expectedSize, "size");
        // For example, size 10 gives capacity 80. Long math avoids int overflow, and the result is
        // capped at 2^30.
        int initialCapacity = (int) Math.min(expectedSize * 8L, 1073741824L);
        return new StringBuilder(initialCapacity);
    }

}
