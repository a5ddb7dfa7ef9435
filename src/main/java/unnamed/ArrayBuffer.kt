package unnamed

/** Buffer with array and used size. */
internal abstract class BaseBuffer<out Array> {
    /** Storage of array. */
    public abstract val storage: Array

    /** Used size. */
    public abstract val size: Int

    /** Makes sure the buffer has room for at least requiredCapacity elements. */
    public abstract fun ensureCapacity(requiredCapacity: Int = size + 1)
}
