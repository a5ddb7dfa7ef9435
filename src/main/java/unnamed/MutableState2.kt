/*
 * Extends a property reference with writing, through set and a setter function.
 */
package unnamed

interface MutableState2<T>: PropertyRef<T>, MutablePropertyRef {
    val setter: StateObserver<T>

    fun set(value: T)

    interface StateObserver<T>: PropertyAccessor, (T) -> Unit
}
