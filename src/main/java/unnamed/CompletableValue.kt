/*
 * Extends AsyncValueSource with Boolean-returning calls taking a value or an error.
 */
package unnamed

interface CompletableValue<T> : AsyncValueSource<T> {
    fun accepts(value: T): Boolean

    fun acceptsError(exception: Throwable): Boolean
}
