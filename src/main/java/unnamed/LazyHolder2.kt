/*
 * Exposes a value and reports whether it has been initialized.
 */
package unnamed

interface LazyHolder2<T> {
     val value: T

     val isInitialized: Boolean
}
