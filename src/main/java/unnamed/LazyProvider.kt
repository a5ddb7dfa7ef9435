package unnamed

/**
 * init runs once, on the first get(), and every call returns that instance.
 */
class LazyProvider<T>(init: () -> T): LayoutProvider<T> {
    /**
     * The default lazy mode runs initializer at most once across threads. If it throws, the next
     * get() tries again.
     */
    private val instance: T by lazy(init)

    override fun get(): T {
        return instance
    }
}
