/*
 * Merges MutableIntStateFlow and MutableEventFlow, and restates compareAndSet and the mutable
 * value.
 */
package unnamed

interface CompareAndSetState<T> : MutableIntStateFlow<T>, MutableEventFlow<T> {


    override fun compareAndSet(expect: T, update: T): Boolean
    override var value: T
}
