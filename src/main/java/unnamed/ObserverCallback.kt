package unnamed

/**
 * A LiveData observer that calls a lambda with each value: the tree's [CallbackWrapper].
 */
typealias ObserverCallback<T> = CallbackWrapper<T>
