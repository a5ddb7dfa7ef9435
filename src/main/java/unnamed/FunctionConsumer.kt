package unnamed

/**
 * A consumer of the values a live data hands out: androidx's [androidx.lifecycle.Observer].
 */
typealias FunctionConsumer<T> = androidx.lifecycle.Observer<T>
