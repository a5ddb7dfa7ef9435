/*
 * Runs initializer on the first get, then returns that cached value.
 */
package unnamed

class LazyProvider<T>(
    initializer: () -> T
): LayoutProvider<T> {

    private val lazyValue: T by lazy(initializer)

    override fun get() = lazyValue
}
