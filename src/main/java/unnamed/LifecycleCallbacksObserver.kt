package unnamed

/** A lifecycle observer with a no-op default for each callback: androidx's DefaultLifecycleObserver. */
typealias LifecycleCallbacksObserver = androidx.lifecycle.DefaultLifecycleObserver
