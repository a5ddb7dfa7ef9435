/*
 * Calls init once, on the first get, then always returns that instance.
 */
package unnamed

class LazyProvider<T>(init: () -> T): LayoutProvider<T> {
    private val instance: T by lazy(init)

    override fun get(): T {
        return instance
    }
}
