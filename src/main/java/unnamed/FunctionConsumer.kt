package unnamed

/**
 * A consumer of the values a live data hands out: androidx's [androidx.lifecycle.Observer] (the
 * sale view models import it under this name).
 */
typealias FunctionConsumer<T> = androidx.lifecycle.Observer<T>
