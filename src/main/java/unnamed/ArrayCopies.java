package unnamed;

import java.util.Arrays;

/**
 * Array copies for NullChecks.
 */
public final class ArrayCopies {

    private ArrayCopies() {
    }

    /**
     * A shorter length truncates; a longer one pads with nulls.
     */
    public static <T> T[] copyOf(T[] source, int length) {
        return Arrays.copyOf(source, length);
    }
}
