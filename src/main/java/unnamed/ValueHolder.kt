/*
 * Wraps defaultFactory in a LazyValueSlot; subclasses build each new slot from the provided value
 * and the previous one.
 */
package unnamed

internal abstract class ValueHolder<T>(defaultFactory: () -> T) {
    val state: ValueSlot<T> = LazyValueSlot(defaultFactory)
    abstract fun update(given: ProvidedValue<T>, previous: ValueSlot<T>): ValueSlot<T>
}
