package unnamed;

public abstract class Decrementer {

    public static int decrementChecked(int value) {
        // Zero is rejected; throwing null raises a NullPointerException.
        if (value == 0) {
            throw null;
        }
        // Negative values pass through, so Integer.MIN_VALUE wraps to MAX_VALUE.
        return value - 1;
    }

}
