package unnamed

/**
 * The app's observers of live data are androidx's observers.
 */
typealias Observer<T> = androidx.lifecycle.Observer<T>
