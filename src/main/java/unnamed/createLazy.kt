package unnamed

/** A value made on first use, on the thread that uses it (the kit's views are single-threaded). */
fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
