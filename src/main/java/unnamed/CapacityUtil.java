/*
 * Computes a grown array capacity from a current capacity and a required minimum, growing by half
 * plus one and falling back to a power of two when that is not enough.
 */
package unnamed;

public abstract class CapacityUtil {
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // overflow-conscious code
        if (minCapacity < 0) {
            ThrowHelper.throwIllegalArgument("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }

        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }

        // default is to grow by 50%
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;

        if (newCapacity < minCapacity) {
            // With old 10, growth gives 16; if min is 40, highestOneBit(39)=32 doubles to 64; a
            // shift that goes negative is clamped to Integer.MAX_VALUE below.
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }

        return (newCapacity < 0) ? Integer.MAX_VALUE : newCapacity;
    }

    public abstract CapacityUtil withValue(Object o);
}
