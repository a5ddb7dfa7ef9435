package unnamed

/**
 * Holder for a nullable value of type [T] (ValueHolder's ValueSlot<T>). Both setters accept null,
 * and setOverride is a separate write from setValue.
 */
interface ValueSlot<T> {
    fun setValue(value: T?)
    fun setOverride(value: T?)
    fun getValue(): T?
}
