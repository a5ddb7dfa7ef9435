package unnamed

/** A controller callback with the loaded entity (onSuccess) or the error: the tree's [DataCallback]. */
typealias EntityCallback<T> = DataCallback<T>
